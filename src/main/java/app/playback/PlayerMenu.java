/*
 * Builds the menu rows for the video-on-demand player: each row is a MenuItem2 holding functions
 * for title, icon, action, enabled state and visibility, so labels such as the pause text or
 * resize mode are recomputed whenever the grid reads them. The inner item classes read the shared
 * VodPlayerController held in state, and some write back to it (scale mode, the premium flag) or
 * act on its ExoPlayer. Rows that open further choices build a BottomSheet and show it on an
 * activity, while rows that must run on the UI thread post a task to the main handler kept by
 * CrashReporter.
 */
package app.playback;

import android.os.Handler;

import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.media.parse.VodItem;
import app.mediasource.PlayerFactory;
import app.player2.BottomSheet;
import kotlin.Lazy;
import kotlin.Unit;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.VodPlayActivity;
import text.Builders;
import wl.ztv.R;

public final class PlayerMenu {
    /**
     * Activity the search dialog and the playback-parameters sheet are built on and shown over.
     */
    public final VodPlayActivity activity;
    /**
     * Controller read and changed by the pause, tracks, auto-next and resize rows: its player,
     * media source, scale mode and nested state with the premium flag and VOD item.
     */
    public final VodPlayerController state;

    /**
     * Menu row whose parts are functions evaluated when read, so a row reflects the player's
     * current state without being rebuilt.
     */
    public static class MenuItem2 {
        public final Function0 icon;
        public final Function0 action;
        public final Function0 enabled;
        public final Function0 visible;
        public final boolean checkable;
        public final Function0 title;

        // bits set in mask replace the matching arguments with their defaults
        public MenuItem2(Function0 function0, boolean bl2,
                         Function0 function02, Function0 function03, Function0 enabled,
                         Function0 visible, int n, int mask) {
            // Example: mask 98 sets bits 2 and 32, so checkable becomes false and visible becomes
            // DefaultTrue while the passed enabled function is kept; mask 114 also sets bit 16,
            // making enabled DefaultFalse; mask 80 sets only bit 16 of these, so checkable and
            // visible stay as passed.
            if ((mask & 16) != 0) {
                enabled = DefaultFalse.INSTANCE;
            }
            if ((mask & 32) != 0) {
                visible = DefaultTrue.INSTANCE;
            }
            if ((mask & 2) != 0) {
                bl2 = false;
            }
            this.title = function0;
            this.checkable = bl2;
            this.icon = function02;
            this.action = function03;
            this.enabled = enabled;
            this.visible = visible;
        }

        /** Rows that only premium users may use (drawn struck through for the others). */
        public boolean premiumOnly;

        /** The parts as the menu grid reads them, evaluated now. */
        public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon() {
            // A row with no icon function yields null instead of failing.
            return icon == null ? null : (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) icon.invoke();
        }

        /**
         * A missing title function gives an empty string; otherwise the result goes through
         * String.valueOf, so a non-string title still renders.
         */
        public final String title() {
            return title == null ? "" : String.valueOf(title.invoke());
        }

        /**
         * A row without a visibility function is shown; otherwise it is shown only when the
         * function returns exactly Boolean.TRUE, so null or any other value hides it.
         */
        public final boolean visible() {
            return visible == null || Boolean.TRUE.equals(visible.invoke());
        }
    }

    // Menu items
    public final class PauseItem extends MenuItem2 {
        /**
         * Pause row: its title and enabled state follow the player's isPlaying at the moment they
         * are read, and mask 98 makes it always visible.
         */
        public PauseItem() {
            super(new Function0() {
                @Override
                public final Object invoke() {
                    ExoPlayer playback = PlayerMenu.this.state.player;
                    String title;
                    // With no player the row counts as playing, so it offers the pause-on title.
                    if (playback == null ? true : playback.isPlaying()) {
                        title = AppContext.getInstance().getString(R.string.player_menu_set_pause_on_title);
                    } else {
                        title = AppContext.getInstance().getString(R.string.player_menu_set_pause_off_title);
                    }
                    return title;
                }
            }, false, PauseIcon.INSTANCE, new Function0() {
                @Override
                public final Object invoke() {
                    ExoPlayer playback = PlayerMenu.this.state.player;
                    // Without a player the action does nothing and still returns Unit.
                    if (playback != null) {
                        playback.setPlayWhenReady(!playback.isPlaying()); // toggle pause
                    }
                    return Unit.INSTANCE;
                }
            }, new Function0() {
                @Override
                public final Object invoke() {
                    ExoPlayer playback = PlayerMenu.this.state.player;
                    return playback != null && !playback.isPlaying(); // true only while paused
                }
            }, null, 0, 98);
        }
    }

    public final class SearchItem extends MenuItem2 {
        /**
         * Search row with fixed title and icon; mask 114 makes enabled DefaultFalse and visible
         * DefaultTrue.
         */
        public SearchItem() {
            super(SearchTitle.INSTANCE, false, SearchIcon.INSTANCE, new Function0() {
                @Override
                public final Object invoke() {
                    // just open search; default arguments
                    new app.player2.SearchDialog(activity, null, false, true, null, null, 54);
                    return Unit.INSTANCE;
                }
            }, null, null, 0, 114);
        }
    }

    public final class PlaybackParamsItem extends MenuItem2 {
        public PlaybackParamsItem() {
            // Playback-parameters row: its action builds a bottom sheet with a speed entry and a
            // hud_short_bright entry, each handing this PlayerMenu to its own action, then adds
            // the entry from settings2.PlayerMenu.addWifiDisplayItem, which reads progress and
            // duration through this menu, and shows the sheet.
            super(PlaybackParamsTitle.INSTANCE, false, PlaybackParamsIcon.INSTANCE, new Function0() {
                @Override
                public final Object invoke() {
                    String sheetTitle = AppContext.getInstance()
                            .getString(R.string.player_menu_playback_parameters_title);
                    BottomSheet sheet = new BottomSheet(sheetTitle, null, false, 6);

                    BottomSheet.addItem(
                            sheet,
                            AppContext.getInstance().getString(R.string.player_menu_playback_parameters_speed),
                            0, null, 0,
                            new SpeedMenuBuilder(PlayerMenu.this),
                            null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H1, null, null, null, false, null, null, null, null,
                            261486
                    );

                    BottomSheet.addItem(
                            sheet,
                            AppContext.getInstance().getString(R.string.hud_short_bright),
                            0, null, 0,
                            new VodPlayAction(PlayerMenu.this),
                            null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x, null, null, null, false, null, null, null, null,
                            261486
                    );

                    app.settings2.PlayerMenu.INSTANCE.addWifiDisplayItem(
                            sheet,
                            activity,
                            new ProgressReader(PlayerMenu.this),
                            new DurationReader(PlayerMenu.this)
                    );

                    // The sheet is shown only after all three entries have been added to it.
                    sheet.show(PlayerMenu.this.activity);
                    return Unit.INSTANCE;
                }
            }, null, null, 0, 114);
        }
    }

    public final class TracksItem extends MenuItem2 {
        public TracksItem() {
            // Tracks row: its action counts the tracks of each kind at the moment it runs and
            // shows a sheet with one entry per kind, each setting the controller's mode.
            super(TracksTitle.INSTANCE, false, TracksIcon.INSTANCE, new Function0() {
                @Override
                public final Object invoke() {
                    VodPlayerController s = PlayerMenu.this.state;
                    // buildTrackList type 3 goes with the subtitle label and SetModeThreeAction,
                    // type 1 with audio and SetModeOneAction, type 2 with video and
                    // SetModeTwoAction; each label ends in the list size in parentheses, e.g. two
                    // audio tracks give the audio string followed by (2).
                    String subtitleLabel = AppContext.getInstance().getString(R.string.media_tracks_sub)
                            + " ("
                            + PlayerFactory.INSTANCE.buildTrackList(s.player, s.mediaSource, 3).size()
                            + ")";
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue subtitleIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.E0;

                    String audioLabel = AppContext.getInstance().getString(R.string.media_tracks_audio)
                            + " ("
                            + PlayerFactory.INSTANCE.buildTrackList(s.player, s.mediaSource, 1).size()
                            + ")";
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue audioIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b2;

                    String videoLabel = AppContext.getInstance().getString(R.string.media_tracks_video)
                            + " ("
                            + PlayerFactory.INSTANCE.buildTrackList(s.player, s.mediaSource, 2).size()
                            + ")";
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue videoIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p3;

                    BottomSheet sheet = new BottomSheet(AppContext.getInstance().getString(R.string.media_tracks), null, false, 6);

                    // Entries are added in the order video, audio, subtitles.
                    BottomSheet.addItem(sheet, videoLabel, 0, null, 0,
                            new SetModeTwoAction(s), null, false, false, null, videoIcon, null, null, null, false, null, null, null, null, 261614);

                    BottomSheet.addItem(sheet, audioLabel, 0, null, 0,
                            new SetModeOneAction(s), null, false, false, null, audioIcon, null, null, null, false, null, null, null, null, 261614);

                    BottomSheet.addItem(sheet, subtitleLabel, 0, null, 0,
                            new SetModeThreeAction(s), null, false, false, null, subtitleIcon, null, null, null, false, null, null, null, null, 261614);

                    sheet.show(s.activity);
                    return Unit.INSTANCE;
                }
            }, null, null, 0, 114);
        }
    }

    public final class AutoNextItem extends MenuItem2 {
        public AutoNextItem() {
            // Auto-next row: checkable, with an icon chosen by state.premium and shown only for
            // VOD items whose episode number is above zero; mask 80 keeps checkable and visibility
            // as passed and makes enabled DefaultFalse.
            super(AutoNextTitle.INSTANCE, true, new Function0() {
                @Override
                public final Object invoke() {
                    VodPlayerController s = PlayerMenu.this.state;
                    return s.state.premium ? net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.U1 : net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V1;
                }
            }, new Function0() {
                @Override
                public final Object invoke() {
                    VodPlayerController s = PlayerMenu.this.state;
                    // Flipping the flag also changes the icon the next time it is read; the
                    // refresh task holding this menu is then posted to the main handler.
                    s.state.premium = !s.state.premium;
                    long delay = -1L;
                    DelayedRefreshTask refreshTask = new DelayedRefreshTask(null, null, null, PlayerMenu.this);
                    // delay is fixed at -1, so this branch always posts the task without delay.
                    if (delay <= 0L) {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(refreshTask);
                    } else {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(refreshTask, delay);
                    }
                    return Unit.INSTANCE;
                }
            }, null, new Function0() {
                @Override
                public final Object invoke() {
                    VodPlayerController s = PlayerMenu.this.state;
                    VodItem vod = s.state.vodItem;
                    // A missing VOD item or EPG info counts as episode 0, which hides the row.
                    int ep = 0;
                    if (vod != null) {
                        EpgProgram epg = vod.info;
                        if (epg != null) {
                            ep = epg.episode;
                        }
                    }
                    return ep > 0;
                }
            }, 0, 80);
        }
    }

    public final class CodecSwitchItem extends MenuItem2 {
        public CodecSwitchItem() {
            // Codec-switch row: its action only posts a FinishActivityTask2 holding this menu to
            // the main handler; mask 114 makes enabled DefaultFalse and visible DefaultTrue.
            super(CodecSwitchTitle.INSTANCE, false, CodecSwitchIcon.INSTANCE, new Function0() {
                @Override
                public final Object invoke() {
                    long delay = -1L;
                    FinishActivityTask2 finishTask = new FinishActivityTask2(null, null, null, PlayerMenu.this);
                    // With delay fixed at -1 this always takes the immediate post.
                    if (delay <= 0L) {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(finishTask);
                    } else {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(finishTask, delay);
                    }
                    return Unit.INSTANCE;
                }
            }, null, null, 0, 114);
        }
    }

    public final class ResizeItem extends MenuItem2 {
        public ResizeItem() {
            // Resize row: the title is the resize-mode string followed by the current mode's label
            // in parentheses, and each run of the action steps to the next of modes 1 to 8;
            // ResizeVisible fills the enabled slot, so the row is always enabled, and mask 98
            // makes it always visible.
            super(new Function0() {
                @Override
                public final Object invoke() {
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppContext.getInstance().getString(R.string.settings_player_resize_mode));
                    sb.append(" (");

                    String scaleLabel;
                    int mode = PlayerMenu.this.state.scaleMode;
                    switch (mode) {
                        case 1: scaleLabel = AppContext.getInstance().getString(R.string.player_menu_aspect_ratio_fit_details); break;
                        case 2: scaleLabel = AppContext.getInstance().getString(R.string.player_menu_aspect_ratio_fill_details); break;
                        case 3: scaleLabel = AppContext.getInstance().getString(R.string.player_menu_aspect_ratio_zoom_details); break;
                        case 4: scaleLabel = AppContext.getInstance().getString(R.string.player_menu_aspect_ratio_zoom_in_details); break;
                        // Modes 5 to 7 show literal ratios instead of string resources; any value
                        // outside 1 to 8 is labelled as fit, the same as mode 1.
                        case 5: scaleLabel = "16:9"; break;
                        case 6: scaleLabel = "21:9"; break;
                        case 7: scaleLabel = "18:9"; break;
                        case 8: scaleLabel = AppContext.getInstance().getString(R.string.cfg_zoom_shrink); break;
                        default: scaleLabel = AppContext.getInstance().getString(R.string.player_menu_aspect_ratio_fit_details); break;
                    }
                    return Builders.appendClosing(sb, scaleLabel, ')');
                }
            }, false, ResizeIcon.INSTANCE, new Function0() {
                @Override
                public final Object invoke() {
                    VodPlayerController s = PlayerMenu.this.state;
                    // Cycling wraps after 8: mode 8 gives 9, which becomes 1, and a starting value
                    // of 0 becomes 1.
                    int mode = s.scaleMode + 1;
                    if (mode > 8) mode = 1;
                    s.scaleMode = mode;
                    // applyVideoLayout runs after the field is written, so it reads the new mode.
                    s.applyVideoLayout();
                    return Unit.INSTANCE;
                }
            }, ResizeVisible.INSTANCE, null, 0, 98);
        }
    }

    /**
     * Both references are kept for the inner item classes, which read them only when their
     * functions are invoked.
     */
    public PlayerMenu(VodPlayActivity vodPlayActivity, VodPlayerController vodPlayerController) {
        this.activity = vodPlayActivity;
        this.state = vodPlayerController;
    }
}
