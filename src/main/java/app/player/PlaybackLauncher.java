/*
 * launch wraps its arguments and this launcher in a ModeSwitchTask and hands it to the Handler
 * from CrashReporter.mainHandler, so the open runs later on that handler's thread, never inside
 * the call.
 */
package app.player;

import android.os.Handler;

import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import studio.daldefen.ottnavigator.ui.Bread;

/**
 * Opens a channel (a programme of it from the archive when one is given) on the player of its
 * owner, after a delay, through ModeSwitchTask.
 */
public final class PlaybackLauncher {
    public final PlaybackController owner;

    public PlaybackLauncher(PlaybackController owner) {
        this.owner = owner;
    }

    /** Opens the channel position ms into the programme, delayMs from now (at once when 0 or less). */
    public final void launch(Channel channel, Program program, Bread bread, long position, long delayMs) {
        ModeSwitchTask task = new ModeSwitchTask(null, null, null, this, channel, program, bread, position);
        Handler handler = CrashReporter.mainHandler.getValue();
        // A zero or negative delay uses post, so the task runs on the handler's next turn; a delay
        // of 500 ms waits half a second.
        if (delayMs <= 0L) {
            handler.post(task);
        } else {
            handler.postDelayed(task, delayMs);
        }
    }
}
