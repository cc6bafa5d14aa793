package app.actions;

import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.config.CrashReporter;
import app.strings.StringDecoder;

/**
 * Stores the current time, corrected by the clock offset, as a config value, clears hasChanged,
 * then calls onDone.
 */
public final class MarkUpdatedAction extends ab.i_2 implements za.a_2 {
    public final za.a_2<oa.j_2> onDone;

    public MarkUpdatedAction(za.a_2<oa.j_2> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        StartupTask liveService = PlaybackManager.liveService;
        String key = StringDecoder.decode(-183839828195740L);
        // Adds clockOffset so the stored time matches the corrected clock rather than the raw
        // device clock.
        liveService.putConfigValue(key, System.currentTimeMillis() + CrashReporter.clockOffset);
        // The change flag is cleared only after the time has been stored.
        PlaybackManager.sourceService.hasChanged = false;
        za.a_2<oa.j_2> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return oa.j_2.a;
    }
}
