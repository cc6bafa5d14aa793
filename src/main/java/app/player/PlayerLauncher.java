/*
 * Decides, before the player starts a stream, whether something else must happen first. It returns
 * true when it has taken the request over and false when the caller should go on and play as
 * usual. It checks PlaybackManager.started, then refuses archive shows older than 72 hours without
 * premium. Next it may ask before leaving archive for another channel, and it routes enabled
 * channels through PermissionRequester. For internal live playback of a channel with archive, it
 * may offer the latest viewing from ArchiveHistory in a bottom sheet. Channels bound for an
 * external player are handed to OpenStreamAction.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.catalog.ChannelManager;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.lazy.Closeables;
import lazy.TextBuilder;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import app.player2.BottomSheet;
import app.playback.AppContext;
import app.playback.AppState;
import app.settings.Settings;
import app.settings2.AppUi;
import app.settings2.TimeFormatter;
import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

import wl.ztv.R;

public final class PlayerLauncher {
    /**
     * Offset-clock time when the leave-archive prompt was last confirmed; for one minute
     * afterwards the prompt is not shown.
     */
    public static long lastPromptTime;

    public static final boolean tryStartPlayback(PlayerActivity playerActivity, int playbackMode, Program program, Channel channel,
            Bread bread, int flags, boolean forceReload) {
        if (PlaybackManager.started) {
            return true;
        }
        // Archive without premium: a show whose start, or now when there is no show, lies more
        // than 72 hours back is refused with a message. E.g. a show that started 73 hours ago is
        // blocked, while one from 71 hours ago goes on.
        if (playbackMode == 1) {
            if (!AppContext.getContext().isPremium()) {
                Long startTime = program == null ? null : program.getStartTime();
                if ((startTime == null ? System.currentTimeMillis() + CrashReporter.clockOffset : startTime.longValue())
                        + 72 * 3600000L < System.currentTimeMillis() + CrashReporter.clockOffset) {
                    StringDecoder.decode(-169567651871132L);
                    AppContext.getBillingClient().sync();
                    if (!AppState.flagEnabled) {
                        if (AppState.isTestBuild) {
                        }
                    }
                    AppUi.INSTANCE.showMessage(playerActivity, AppContext.getContext().getString(R.string.feature_requires_premium), null);
                    return true;
                }
            }
        }
        // Outside that minute, a premium user with askLeaveArchive on who asks for non-archive
        // playback of a different channel while in archive mode is asked first.
        if (lastPromptTime + 1 * 60000L < System.currentTimeMillis() + CrashReporter.clockOffset) {
            if (AppContext.getContext().isPremium() && Settings.getBoolean$default(Settings.askLeaveArchive, false, 1, null) && playbackMode != 1) {
                PlaybackController playbackController = playerActivity.playbackController;
                if (!Objects.equals(channel, playbackController.channel)) {
                    if (playerActivity.playbackController.playbackState == 1) {
                        BottomSheet.Companion companion = BottomSheet.Companion;
                        String string = AppContext.getContext().getString(R.string.arch_ask_leave_ask);
                        EpgProgram info = playerActivity.playbackController.resolveInfo(false);
                        final class LeaveArchiveConfirmed extends Lambda<Unit> implements Function0<Unit> {
                            LeaveArchiveConfirmed() {
                                super(0);
                            }

                            @Override
                            public Unit invoke() {
                                // The time is recorded before playback starts again with the same
                                // arguments, so a check within the next minute skips the prompt.
                                PlayerLauncher.lastPromptTime = System.currentTimeMillis() + CrashReporter.clockOffset;
                                PlayerActivity.startPlayback$default(playerActivity, playbackMode, program, channel, bread, flags, 0L, false, 96);
                                return Unit.INSTANCE;
                            }
                        }
                        BottomSheet.Companion.show$default(companion, playerActivity, string, info != null ? info.displayTitle() : null, null,
                                new LeaveArchiveConfirmed(), 8);
                        return true;
                    }
                }
            }
        }
        // Enabled channels start only from the PermissionRequester callback, so true is returned
        // straight away.
        if (channel.isEnabled()) {
            final class StartAfterUnlock extends Lambda<Unit> implements Function0<Unit> {
                StartAfterUnlock() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    PlayerActivity.startPlayback$default(playerActivity, playbackMode, program, channel, bread, flags, 0L, false, 96);
                    return Unit.INSTANCE;
                }
            }
            PermissionRequester.request$default(PermissionRequester.INSTANCE, playerActivity, false, new StartAfterUnlock(), 2);
            return true;
        }
        // Internal playback means no "ext" extra and, in addition, either the external-type check
        // is ignored or the type is not 4. All other channels go to the end and are opened through
        // OpenStreamAction.
        if (channel.extras.get("ext") == null
                && (Settings.getBoolean$default(Settings.ignoreExternalStreamType, false, 1, null)
                        || PlaybackManager.liveService.getSourceType(channel) != 4)) {
            // Only live requests (mode 0) with premium, on channels that have archive, look for a
            // recent viewing.
            if (channel.hasArchive && playbackMode == 0) {
                if (AppContext.getContext().isPremium()) {
                    Iterable<ArchiveHistory.HistoryEntry> history = ArchiveHistory.history;
                    ArrayList<ArchiveHistory.HistoryEntry> recentEntries = new ArrayList<>();
                    // Keeps entries on this channel whose lastWatched plus toMillis(6) is at or
                    // after now.
                    for (ArchiveHistory.HistoryEntry entry : history) {
                        boolean isRecent;
                        if (Objects.equals(entry.channelInfo.channelId, channel.key)) {
                            isRecent = !(Closeables.toMillis(6) + entry.lastWatched < System.currentTimeMillis() + CrashReporter.clockOffset);
                        } else {
                            isRecent = false;
                        }
                        if (isRecent) {
                            recentEntries.add(entry);
                        }
                    }
                    // Picks the entry with the largest lastWatched; on a tie the earliest in list
                    // order wins, since only a strictly later time replaces it. With no recent
                    // entry nothing is offered.
                    Iterator<ArchiveHistory.HistoryEntry> iterator = recentEntries.iterator();
                    ArchiveHistory.HistoryEntry latest;
                    if (!iterator.hasNext()) {
                        latest = null;
                    } else {
                        latest = iterator.next();
                        if (iterator.hasNext()) {
                            long latestTime = latest.lastWatched;
                            do {
                                ArchiveHistory.HistoryEntry next = iterator.next();
                                long nextTime = next.lastWatched;
                                if (latestTime < nextTime) {
                                    latest = next;
                                    latestTime = nextTime;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    // Held in a final local so the sheet's actions below can read it.
                    final ArchiveHistory.HistoryEntry recentEntry = latest;
                    if (recentEntry != null) {
                        final class PlayRecentArchive extends Lambda<Unit> implements Function0<Unit> {
                            PlayRecentArchive() {
                                super(0);
                            }

                            @Override
                            public Unit invoke() {
                                // Plays the entry's programme as archive on this channel with its
                                // stored duration, then refreshes the controls.
                                playerActivity.playArchive(channel, new Program(recentEntry.channelInfo), bread, recentEntry.duration, true);
                                PlayerActivity.updateControls$default(playerActivity, false, 1);
                                return Unit.INSTANCE;
                            }
                        }
                        PlayRecentArchive archiveAction = new PlayRecentArchive();
                        final class PlayLive extends Lambda<Unit> implements Function0<Unit> {
                            PlayLive() {
                                super(0);
                            }

                            @Override
                            public Unit invoke() {
                                // Plays the requested live stream with forceReload passed on, then
                                // refreshes the controls.
                                PlayerActivity.startPlayback$default(playerActivity, playbackMode, program, channel, bread, flags, 0L, forceReload, 32);
                                PlayerActivity.updateControls$default(playerActivity, false, 1);
                                return Unit.INSTANCE;
                            }
                        }
                        PlayLive liveAction = new PlayLive();
                        boolean offered;
                        // With offerRecentArchive off, nothing is shown and the method falls
                        // through to return false, so the caller plays live as usual.
                        if (!Settings.getBoolean$default(Settings.offerRecentArchive, false, 1, null)) {
                            offered = false;
                        } else {
                            ChannelManager sourceService = PlaybackManager.sourceService;
                            // The channel is found again by the entry's channel id for the live
                            // item and the header; if it is not found, the live label and the
                            // header are null.
                            Channel archiveChannel = ChannelManager.findProgram$default(sourceService, recentEntry.channelInfo.channelId, null, 2);
                            Program archiveProgram = new Program(recentEntry.channelInfo);
                            Program liveProgram;
                            if (archiveChannel != null) {
                                liveProgram = ChannelManager.createNoEpgItem$default(sourceService, archiveChannel, false, 0L, 6);
                            } else {
                                liveProgram = null;
                            }
                            String neverText = AppContext.getContext().getString(R.string.do_not_offer_any_more);
                            MaterialDrawableBuilder.IconValue liveIcon = MaterialDrawableBuilder.IconValue.O2;
                            String liveText = AppContext.getContext().getString(R.string.player_live_recent_archive_live);
                            // Both labels take the form [start-end] followed by the title, with
                            // start and end formatted by TimeFormatter.
                            String liveLabel = liveProgram == null ? null
                                    : TextBuilder.start('[').append(TimeFormatter.formatTime(liveProgram.getStartTime())).append('-')
                                    .append(TimeFormatter.formatTime(liveProgram.getEndTime())).append("] ").append(liveProgram.getTitle()).toString();
                            String archiveLabel = TextBuilder.start('[').append(TimeFormatter.formatTime(archiveProgram.getStartTime())).append('-')
                                    .append(TimeFormatter.formatTime(archiveProgram.getEndTime())).append("] ").append(archiveProgram.getTitle()).toString();
                            MaterialDrawableBuilder.IconValue archiveIcon = MaterialDrawableBuilder.IconValue.t0;
                            // Dismissing the sheet and each of its three items run a task built
                            // from the entry and an action. The archive item pairs the entry with
                            // archiveAction, and the dismissal and the other two items pair it
                            // with liveAction.
                            BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.player_live_recent_archive),
                                    new StopSessionTask(recentEntry, liveAction), false, 4);
                            BottomSheet.setHeader$default(sheet, archiveChannel == null ? null : archiveChannel.getHeader(), null, 2);
                            BottomSheet.addItem$default(sheet, null, R.string.player_live_recent_archive_archive, archiveLabel, 0,
                                    new StartSessionTask(recentEntry, archiveAction), null, false, false, null, archiveIcon, null, null, null, false, null, null,
                                    null, null, 261609);
                            BottomSheet.addItem$default(sheet, liveText, 0, liveLabel, 0, new RetrySessionTask(recentEntry, liveAction), null, false, false, null, liveIcon, null, null,
                                    null, false, null, null, null, null, 261610);
                            BottomSheet.addItem$default(sheet, neverText, 0, null, 0, new DisableLoggingSessionTask(recentEntry, liveAction), null, false, false, null, liveIcon, null,
                                    null, null, false, null, null, null, null, 261614);
                            // Once the sheet is shown, true is returned; playback then starts only
                            // from whichever choice is made.
                            sheet.show(playerActivity);
                            offered = true;
                        }
                        if (offered) {
                            return true;
                        }
                    }
                }
            }
            // Reached by every internal stream that was not taken over above, telling the caller
            // to start playback itself.
            return false;
        }
        // External channels: the stream is opened outside the player by an OpenStreamAction
        // deferred through scheduleCallback with 10, and true is returned.
        boolean isLive = playbackMode == 0;
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        OpenStreamAction action = new OpenStreamAction(program, channel, isLive, playerActivity);
        playbackManager.scheduleCallback(10, action);
        return true;
    }
}
