/*
 * Shows a bottom sheet of the controller's selectedTracks programs, headed by the title of the
 * current EPG info when resolveInfo(false) finds one. Each program whose channel can be resolved
 * becomes an item. The item's label is a date and time range, and its detail holds the title, the
 * channel name and the relative start time. Choosing an item runs PlayEpisodeAction with the
 * controller, the program and the channel.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;

import app.channel.Channel;
import app.channel.Program;

import app.playback.AppContext;

import app.player2.BottomSheet;

import app.epg2.EpgProgram;

import app.player.PlaybackController;

import app.settings2.TimeFormatter;

public final class ProgramListSheet extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProgramListSheet INSTANCE = new ProgramListSheet();

    public ProgramListSheet() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        BottomSheet bottomSheet = new BottomSheet(AppContext.getContext().getString(wl.ztv.R.string.future_show_sheet_search_title), null, false, 6);
        // A null result leaves the status line with a null title instead of failing.
        EpgProgram epgProgram = playbackController.resolveInfo(false);
        BottomSheet.addStatus$default(bottomSheet, epgProgram == null ? null : epgProgram.displayTitle(), null, 2);
        for (Program program : playbackController.selectedTracks) {
            Channel findProgram = ChannelManager.findProgram(PlaybackManager.sourceService, program.channelId, null, 2);
            // Programs whose channel id resolves to no channel are skipped, so the sheet can have
            // fewer items than selectedTracks, or none at all.
            if (findProgram == null) {
                continue;
            }
            // A program from 20:00 to 21:30, for example, gives the short date, two spaces and
            // then "20:00-21:30", in the formats TimeFormatter produces.
            String str2 = TimeFormatter.formatDateShort(program.getStartTime()) + "  " + TimeFormatter.formatTimeDefault(program.getStartTime()) + "-" + TimeFormatter.formatTimeDefault(program.getEndTime());
            String str6 = program.getTitle() + "\n" + findProgram.getDisplayName() + "\n" + TimeFormatter.formatRelativeTime(program.getStartTime(), playbackController.activity.getResources());
            BottomSheet.addItem$default(bottomSheet, str2, 0, str6, 0, new PlayEpisodeAction(playbackController, program, findProgram), null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
        }
        bottomSheet.show(playbackController.activity);
        return kotlin.Unit.INSTANCE;
    }
}
