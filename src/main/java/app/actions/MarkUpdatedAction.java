/*
 * Records the current time, adjusted by CrashReporter.clockOffset, as a config value on the live
 * service, clears the source service's changed flag and runs the optional callback.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.config.CrashReporter;
import app.strings.StringDecoder;

public final class MarkUpdatedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public MarkUpdatedAction(kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        StartupTask liveService = PlaybackManager.liveService;
        String key = StringDecoder.decode(-183839828195740L);
        // The offset is added to the device clock, e.g. a wall time of 1000 ms with an offset of
        // 250 stores 1250.
        liveService.putConfigValue(key, System.currentTimeMillis() + CrashReporter.clockOffset);
        PlaybackManager.sourceService.hasChanged = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
