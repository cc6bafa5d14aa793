/*
 * Runnable that sends the current playback position for the program held in a ModeState to a
 * DispatchTask on the main thread. It does nothing until the state's count is at least 1. Any
 * exception is passed to CrashReporter.
 */
package app.player;

import app.config.CrashReporter;
import app.catalog.DispatchTask;
import app.epg2.EpgProgram;
import app.channel.Program;
import app.provider.PlaybackEngine;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ModeRefreshTask implements Runnable {
    public final ModeState state;
    public final PlaybackController snapshot;

    @Override
    public final void run() {
        try {
            ModeState envelope = this.state;

            EpgProgram item = envelope.item;
            PlaybackController controller = this.snapshot;

            if (envelope.count >= 1) {
                long positionMs;
                // With playbackState 0 the position is the time elapsed since the program's
                // startTime. In other states it is shiftMs plus the engine's own position.
                if (controller.playbackState == 0) {
                    positionMs = (System.currentTimeMillis() + CrashReporter.clockOffset) - item.startTime;
                } else {
                    long shiftMs = controller.shiftMs;
                    PlaybackEngine engine = controller.activity.playbackEngine;
                    Objects.requireNonNull(engine);

                    positionMs = shiftMs + engine.getPosition();
                }

                int playbackState = controller.playbackState;
                if (playbackState == 0) {
                    DispatchTask task = new DispatchTask(null, null, new Program(item),
                            ((int) (positionMs / 1000)));
                    CrashReporter.runOnMain(CrashReporter.INSTANCE, 0L, task, 1);
                } else if (playbackState == 1) {
                    DispatchTask task = new DispatchTask(null, item, null,
                            ((int) (positionMs / 1000)));
                    CrashReporter.runOnMain(CrashReporter.INSTANCE, 0L, task, 1);
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

    }

    public ModeRefreshTask(WeakReference outerRef, WeakReference registry, WeakReference innerRef, ModeState state, PlaybackController snapshot) {
        this.state = state;
        this.snapshot = snapshot;
    }
}
