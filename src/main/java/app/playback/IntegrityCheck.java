/*
 * A zero-argument Kotlin function that hashes the app's integrity key against the integrity prefix
 * joined with the application label. It compares that hash with the second entry of
 * IdConstants.ids. On a mismatch it sets a bit in HexIdHolder.counter and asks PlaybackManager for
 * a default refresh. AppInitializer schedules it through PlaybackManager.
 */
package app.playback;

import app.catalog.PlaybackManager;
import app.settings2.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IntegrityCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppContext $app;

    public IntegrityCheck(AppContext app) {
        super(0);
        this.$app = app;
    }

    @Override
    public Object invoke() {
        // The label comes from PackageManager via loadLabel, and stringPlus concatenates it after
        // the prefix.
        int tmp = StringUtils.hash(this.$app.getIntegrityKey(), Intrinsics.stringPlus(this.$app.getIntegrityPrefix(), this.$app.getApplicationInfo().loadLabel(this.$app.getPackageManager())));
        this.$app.getIdConstants();
        int[] ids = IdConstants.ids;
        int next;
        // With fewer than two ids the reference is -1, so the check fails unless the hash is
        // exactly -1. With the two entries in IdConstants, the reference is ids[1], 4751.
        if (ids.length < 2) {
            next = -1;
        } else {
            this.$app.getIdConstants();
            next = ids[1];
        }
        // A mismatch sets a flag bit and schedules a refresh
        if (next != tmp) {
            // 1048576 is 1 << 20; the OR sets that one bit and keeps any bits already in the
            // counter.
            HexIdHolder.counter |= 1048576;
            PlaybackManager.scheduleRefreshDefault$default(PlaybackManager.instance, 0L, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
