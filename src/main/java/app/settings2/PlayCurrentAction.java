/*
 * Scheduled by PlayerMenu.playCurrentProgram, it looks up the guide entry at the middle of the
 * show that plays. If the corrected current time falls within that entry it returns to playback
 * with mode 0 and no programme; otherwise it plays the entry as a programme with mode 1. When the
 * guide has nothing at that time, a placeholder programme titled from no_teleguide is used
 * instead. The overlay is hidden after either choice.
 */
package app.settings2;

import app.catalog.PlaybackManager;
import app.catalog.ProgramLoader;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.lazy.Closeables;
import app.playback.ResourceText;
import app.player.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.ztv.R;

public final class PlayCurrentAction extends Lambda implements Function0 {
    public final PlaybackController player;
    public final PlayerActivity activity;

    @Override
    public Object invoke() {
        ProgramLoader archiveService = PlaybackManager.archiveService;
        Channel channel = player.channel;
        Program currentShow = player.currentShow;
        // Example: a show ending at 7,200,000 ms and lasting 3,600,000 ms gives a lookup at
        // 7,200,000 - 1,800,000 = 5,400,000. With no current show both terms are 0 and the lookup
        // is at time 0.
        long end = currentShow == null ? 0L : currentShow.getEnd();
        Program currentShow2 = player.currentShow;
        // Look up the program around the middle of the current show
        final EpgProgram programAt = archiveService.findProgramAt(channel, end - (currentShow2 != null ? currentShow2.getDurationMs() : 0L) / 2, true);
        Program show;
        if (programAt == null) {
            Program currentShow3 = player.currentShow;
            Long showEnd;
            if (currentShow3 == null) {
                showEnd = null;
            } else {
                showEnd = currentShow3.getEnd();
            }
            long start;
            // The placeholder starts at the current show's end, or at the present time corrected
            // by CrashReporter.clockOffset when there is no show.
            if (showEnd == null) {
                start = System.currentTimeMillis() + CrashReporter.clockOffset;
            } else {
                start = showEnd;
            }
            long finish = Closeables.toMillis(1) + start;
            String title = ResourceText.get(R.string.no_teleguide, -227098738801052L);
            // Program takes seconds, so both millisecond bounds are divided by 1000 and narrowed
            // to int. kind is set to 6, the same value PlayNextAction gives its placeholder.
            show = new Program(title, (int) (start / 1000L), (int) (finish / 1000L), player.channel.key);
            show.kind = 6;
        } else {
            show = new Program(programAt);
        }
        final long start = show.getStart();
        final long end2 = show.getEnd();
        // This "now" also adds CrashReporter.clockOffset, so it is on the same clock as the
        // placeholder start.
        final long n2 = System.currentTimeMillis() + CrashReporter.clockOffset;
        // Both ends are inclusive. A show containing now plays with mode 0 and no programme; any
        // other plays with mode 1 and the show. Both use the controller's current breadcrumb.
        if (start <= n2 && n2 <= end2) {
            PlayerActivity.play$default(this.activity, 0, null, this.player.channel, this.player.breadcrumb, 1, 0L, false, 96);
        }
        else {
            PlayerActivity.play$default(this.activity, 1, show, this.player.channel, this.player.breadcrumb, 1, 0L, false, 96);
        }
        PlayerActivity.hideOverlay$default(this.activity, false, 1);
        return Unit.INSTANCE;
    }

    public PlayCurrentAction(final PlaybackController player, final PlayerActivity activity) {
        super(0);
        this.player = player;
        this.activity = activity;
    }
}
