/*
 * Scheduled by PlayerMenu.playNextProgram, it takes the guide entry of what plays, or the
 * channel's first entry from a one-day load when the show has none. It then looks up the entry
 * covering one second before that entry's start and plays it as a programme with mode 1. A gap in
 * the guide yields a placeholder that ends where the reference entry starts.
 */
package app.settings2;

import app.catalog.PlaybackManager;
import app.catalog.ProgramLoader;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.lazy.Closeables;
import app.playback.ResourceText;
import app.player.PlaybackController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.ztv.R;

public final class PlayNextAction extends Lambda implements Function0 {
    public final PlaybackController player;
    public final PlayerActivity activity;

    @Override
    public Object invoke() {
        Program program = this.player.currentShow;
        EpgProgram epgProgram = program == null ? (EpgProgram) null : program.getEpgProgram();
        if (epgProgram == null) {
            // With neither a current entry nor any loaded entry there is no reference point, and
            // nothing plays.
            epgProgram = (EpgProgram) CollectionsKt.firstOrNull(ProgramLoader.getProgramsForDays$default(PlaybackManager.archiveService, this.player.channel, 1, 0L, 4));
            if (epgProgram == null) {
                return Unit.INSTANCE;
            }
        }
        EpgProgram next =
                PlaybackManager.archiveService.findProgramAt(this.player.channel, epgProgram.startTime - 1000, false);
        if (next == null) {
            long startTime = epgProgram.startTime;
            // The placeholder runs from Closeables.toMillis(1) before startTime up to startTime,
            // converted to seconds for Program, with kind 6.
            long start = startTime - Closeables.toMillis(1);
            String title = ResourceText.get(R.string.no_teleguide, -227257652591004L);
            program = new Program(title, (int) (start / 1000L), (int) (startTime / 1000L), this.player.channel.key);
            program.kind = 6;
        } else {
            program = new Program(next);
        }
        // Unlike PlayCurrentAction there is no mode 0 case here: the found or placeholder
        // programme always plays with mode 1.
        PlayerActivity.play$default(this.activity, 1, program, this.player.channel, this.player.breadcrumb, 1, 0L, false, 96);
        PlayerActivity.hideOverlay$default(this.activity, false, 1);
        return Unit.INSTANCE;
    }

    public PlayNextAction(final PlaybackController player, final PlayerActivity activity) {
        super(0);
        this.player = player;
        this.activity = activity;
    }
}
