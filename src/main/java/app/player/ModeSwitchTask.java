/*
 * Runnable that opens the stored channel and program through the player reached via service.owner,
 * passing the Bread value, the delay and true. A failure is reported to CrashReporter rather than
 * thrown out of run.
 */
package app.player;

import app.channel.Channel;
import app.channel.Program;
import java.lang.ref.WeakReference;
import app.config.CrashReporter;
import studio.daldefen.ottnavigator.ui.Bread;

public final class ModeSwitchTask implements Runnable {
    public final PlaybackLauncher service;
    public final Channel request;
    public final Program target;
    public final Bread comparator;
    public final long delayMs;

    @Override
    public final void run() {
        try {
            this.service.owner.player.openChannel(this.request, this.target, this.comparator, this.delayMs, true);
        } catch (Exception e1) {
            CrashReporter.INSTANCE.reportCrash(e1, null);
        }
    }

    public ModeSwitchTask(WeakReference serviceRef, WeakReference requestRef, WeakReference targetRef, PlaybackLauncher service, Channel request, Program target, Bread comparator, long delayMs) {
        this.service = service;
        this.request = request;
        this.target = target;
        this.comparator = comparator;
        this.delayMs = delayMs;
    }
}
