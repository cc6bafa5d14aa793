/*
 * Scheduled by PlayerMenu.scheduleRefresh, it reads the controller's current guide entry. When
 * there is one, it posts a DelayedPlayRunnable carrying that entry, plus the immediate and flags
 * values, to the main-thread Handler held lazily in CrashReporter.mainHandler.
 */
package app.settings2;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.player.PlaybackController;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshTask extends Lambda implements Function0 {
    public final PlaybackController player;
    public final boolean immediate;
    public final int flags;

    @Override
    public Object invoke() {
        final EpgProgram currentProgram = PlaybackController.getCurrentProgram(this.player, false, 1);
        // No current entry means nothing is posted.
        if (currentProgram != null) {
            // delay is fixed at -1, so the post branch is taken and the runnable runs once the
            // main thread reaches it.
            long delay = -1L;
            DelayedPlayRunnable runnable = new DelayedPlayRunnable(null, null, null, this.player, currentProgram, immediate, flags);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
            }
        }

        return Unit.INSTANCE;
    }

    public RefreshTask(final PlaybackController player, final boolean immediate, final int flags) {
        super(0);
        this.player = player;
        this.immediate = immediate;
        this.flags = flags;
    }
}
