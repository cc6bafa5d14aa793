/*
 * Checks whether the controller's current EPG program is the one seen last time. Programs are
 * compared by title, season, episode and subtitle. For the same program it increments the shared
 * ModeState count and posts a ModeRefreshTask to the main handler. For a different program it
 * replaces lastState. It calls onResult only when both the old and the new program exist, so the
 * first program seen after a reset is not reported.
 */
package app.player;

import android.os.Handler;
import app.channel.Channel;
import app.epg2.EpgProgram;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeCheckAction extends Lambda implements Function0 {
    public final PlaybackController owner;
    public final Function1<EpgProgram, Unit> onResult;

    @Override
    public Object invoke() {
        PlaybackController controller = this.owner;
        Channel channel = controller.channel;
        EpgProgram program = PlaybackController.getCurrentProgram(controller, false, 1);
        ModeState lastState = this.owner.lastState;
        // A null program on either side counts as a change, never as the same program.
        boolean sameProgram = lastState.item != null && program != null && Intrinsics.areEqual(lastState.item.title, program.title) && lastState.item.season == program.season && lastState.item.episode == program.episode && Intrinsics.areEqual(lastState.item.subtitle, program.subtitle);
        if (sameProgram) {
            lastState.count++;
            if (lastState.item != null) {
                PlaybackController current = this.owner;
                // The delay is -1, so the task is posted for immediate run rather than delayed.
                long delay = Integer.valueOf(-1).longValue();
                ModeRefreshTask task = new ModeRefreshTask(null, null,
                        null, lastState, current);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        } else {
            // The new ModeState starts with a count of zero. The next matching check makes it 1,
            // which is what ModeRefreshTask requires before acting.
            this.owner.lastState = new ModeState(channel.key, program);
            if (program != null && lastState.item != null) {
                if (this.onResult != null) {
                    this.onResult.invoke(program);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public ModeCheckAction(PlaybackController owner, Function1<? super EpgProgram, Unit> onResult) {
        super(0);
        this.owner = owner;
        this.onResult = (Function1)onResult;
    }
}
