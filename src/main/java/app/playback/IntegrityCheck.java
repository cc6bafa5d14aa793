package app.playback;

import app.catalog.PlaybackManager;
import app.settings2.StringUtils;
import app.util.ObjectUtils;

public final class IntegrityCheck extends ab.i_2 implements za.a_2 {
    public final AppContext $app;

    public IntegrityCheck(AppContext app) {
        super(0);
        this.$app = app;
    }

    /**
     * Compares a hash of the integrity key and label against the stored reference.
     */
    @Override
    public Object invoke() {
        int tmp = StringUtils.hash(this.$app.getIntegrityKey(), ObjectUtils.combine(this.$app.getIntegrityPrefix(), this.$app.getApplicationInfo().loadLabel(this.$app.getPackageManager())));
        this.$app.getIdConstants();
        int[] ids = IdConstants.ids;
        int next;
        // With fewer than two entries the reference is -1, so the comparison fails unless the hash
        // is also -1.
        if (ids.length < 2) {
            next = -1;
        } else {
            this.$app.getIdConstants();
            next = ids[1];
        }
        // A mismatch sets a flag bit and schedules a refresh
        if (next != tmp) {
            // OR-ing keeps any bits already set in the counter.
            HexIdHolder.counter |= 1048576;
            PlaybackManager.scheduleRefreshDefault$default(PlaybackManager.instance, 0L, 1);
        }
        return oa.j_2.a;
    }
}
