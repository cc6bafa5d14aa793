/*
 * Starts playback of one EPG programme on the player activity held by a PlaybackController, after
 * logging the controller's channel number to analytics. run builds a Program from the stored
 * EpgProgram and takes the channel, activity and breadcrumb from the controller. It picks a start
 * position of zero or the time already passed since the programme began. An exception thrown
 * anywhere in run goes to the crash reporter instead of escaping to the thread that runs it.
 */
package app.settings2;

import java.lang.ref.WeakReference;

import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class DelayedPlayRunnable implements Runnable {

    public final PlaybackController request;
    public final EpgProgram source;
    public final boolean immediate;
    /**
     * Used only as an absolute value, so 2000 and -2000 shift the start position by the same
     * amount.
     */
    public final int offsetMillis;

    public DelayedPlayRunnable(WeakReference ref1, WeakReference ref2, WeakReference ref3, PlaybackController request, EpgProgram source, boolean flag, int i) {
        this.request = request;
        this.source = source;
        this.immediate = flag;
        this.offsetMillis = i;
    }

    @Override
    public final void run() {
        try {
            AnalyticsLogger.logChannelEvent(this.request.channel.number);

            final EpgProgram epgProgram = this.source;
            final Program program = new Program(epgProgram);
            final PlaybackController controller = this.request;
            final PlayerActivity activity = controller.activity;
            final Channel channel = controller.channel;
            final Bread breadcrumb = controller.breadcrumb;

            long startPosition;
            // With immediate set, playback begins at position 0; otherwise it joins the programme
            // at the point the clock has reached.
            if (this.immediate) {
                startPosition = 0L;
            } else {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                // Now plus clockOffset, minus the programme start, minus the absolute offset: now
                // 1,000,000, start 700,000 and offset -2,000 give 298,000.
                startPosition = System.currentTimeMillis() + CrashReporter.clockOffset - program.getStartTime() - Math.abs(this.offsetMillis);
            }

            activity.play(channel, program, breadcrumb, startPosition, true);
        } catch (Exception exception) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            crashReporter.reportCrash(exception, null);
        }
    }
}
