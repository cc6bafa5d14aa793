/*
 * Builds and runs the player's quick menu as a dialog. setupWith picks the grid and row layout
 * from the menu-type setting, updateItems fills that grid with the FilterItem entries whose
 * visible check passes for the controller, sorted by stored use counts, and ItemPresenter binds
 * each row with its click and long-click listeners. Entries act through their onSelected and
 * onSelectedWithList functions, and several open bottom sheets built here: track kinds and tracks,
 * speed, zoom, audio delay, resize modes, codec switching and picture-in-picture settings. Every
 * path reads the one controller given to the constructor. show must run before updateItems can
 * fill anything, since the grid controller is null until then.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.actions.ChannelMenu;
import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.grid.GridItemController;
import app.launcher.PipController;
import app.model.ProviderTag;
import app.player.PlaybackController;
import app.player2.BaseDialog;
import app.player2.BottomSheet;
import app.player2.ChannelClickListener;
import app.player2.ChannelLongClickListener;
import app.player2.InfoSheetDialog;
import app.player2.ItemSheet;
import app.player2.PlayerMenuTypes;
import app.playback.AppContext;
import app.provider.PlaybackEngine;
import app.settings.Settings;
import app.storage.ResponseCache;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import wl.ztv.R;

/**
 * The player's quick menu: the entries of FilterItem that apply to what plays, in the menu type
 * the settings choose (a list or one of the grids), and the track, option and player-settings
 * sheets it opens. Entries count their use (stored as "key:count" pairs under "125").
 */
public final class ChannelListWidget extends BaseDialog {

    /**
     * Companion and INSTANCE are the same object, so either name reaches createItems and the other
     * helpers.
     */
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    /** The entry used last; a channel row counts as LAST_CHANNEL. */
    public static FilterItem lastFilter;
    /**
     * Static, so every menu reads the one store; getCounts parses it again on each call, so a sort
     * always sees the latest stored counts.
     */
    public static final Prefs prefs = new Prefs();

    /** What plays, under each name the callers use. */
    public final PlaybackController controller;
    public final PlaybackController playback;
    public final PlaybackController playbackController;
    public final PlaybackController parent;
    public final PlaybackController selected;
    /** The same, as the entries' actions and the keys name it (remoteKeys takes the keys the list passes on). */
    public final PlaybackController model;
    public final PlaybackController host;
    public final PlaybackController remoteKeys;

    /** The grid of the entries, under both names the callers use. */
    public GridItemController<Object> gridController;
    /**
     * Both grid fields stay null until setupWith builds the grid, which is why updateItems and
     * refresh check for null first.
     */
    public GridItemController<Object> itemGrid;
    /**
     * Its timestamp is set each time the menu is built, and the same object is handed to every
     * row's click listener.
     */
    public final ChannelState state = new ChannelState();
    /**
     * One object shared by the long-click listeners of all rows.
     */
    public final ChannelEntry entry = new ChannelEntry();
    public long lastKeyTime;
    /**
     * Set in setupWith to the activity the dialog was last built in.
     */
    private Activity activity;
    /**
     * Row layout that ItemPresenter inflates: the list row by default, replaced in setupWith when
     * the setting names a menu type found in PlayerMenuTypes.MENU_ITEMS.
     */
    private int itemLayout = R.layout.player_menu_item_row;

    /**
     * Only stores the controller under all its names; the grid and the dialog are built later, by
     * show.
     */
    public ChannelListWidget(PlaybackController controller) {
        super(0);
        this.controller = controller;
        this.playback = controller;
        this.playbackController = controller;
        this.parent = controller;
        this.selected = controller;
        this.model = controller;
        this.host = controller;
        this.remoteKeys = controller;
    }

    /** When the menu opened; clicks in the first two seconds are ignored. */
    public static final class ChannelState {
        public long timestamp;
    }

    /** When a row was last long-pressed. */
    public static final class ChannelEntry {
        public long lastTouched;
    }

    /** How often each entry was used, read from "125". */
    public static final class Prefs {
        /**
         * Parses the stored pairs into a new map in stored order. For example
         * "pause:3,info:x,:2,pause:5" gives {pause=5}: info's count is not a number, the third
         * pair has an empty key, and a repeated key keeps its last count.
         */
        public final Map<String, Integer> getCounts() {
            Map<String, Integer> counts = new LinkedHashMap<>();
            String stored = ResponseCache.INSTANCE.readMeta("125");
            // A missing or empty store gives an empty map, so every entry counts as zero and the
            // menu keeps its default order.
            if (stored == null || stored.isEmpty()) {
                return counts;
            }
            for (String part : stored.split(",")) {
                // The last colon splits key from count, so a key that itself contains a colon
                // stays whole; colon > 0 drops parts with no key and parts with no colon at all
                // (index -1).
                int colon = part.lastIndexOf(':');
                if (colon > 0) {
                    try {
                        counts.put(part.substring(0, colon), Integer.parseInt(part.substring(colon + 1)));
                    } catch (NumberFormatException ignored) {
                        // A damaged pair is skipped.
                    }
                }
            }
            return counts;
        }
    }

    /**
     * The entries of the quick menu: how each shows (icon, title, details), when it is offered,
     * whether the menu stays open after it ran, and what it runs.
     */
    public enum FilterItem {
        /**
         * Arguments in order: stored key, fallback title, display function, visible check, enabled
         * check, action on the controller, action that also gets the menu, premium flag. TV_GUIDE
         * is the only entry with both actions, and only PAUSE and REFRESH have an enabled check
         * other than FalseCheck.
         */
        LAST_CHANNEL("last", R.string.category_recent_channels, PlainIconItem.INSTANCE, new PreviousChannelCheck(), FalseCheck.INSTANCE,
                new PlayPreviousChannel(), null, false),
        SELECT("select", R.string.player_menu_select_channel_title, SelectTitleItem.INSTANCE, FlagEnabledCheck.INSTANCE,
                FalseCheck.INSTANCE, HandlePlayerAction.INSTANCE, null, false),
        PAUSE("pause", R.string.player_menu_set_pause_on_title, PauseToggleItem.INSTANCE, TrueCheck.INSTANCE,
                PlaybackNotPausedCheck.INSTANCE, new TogglePause(), null, false),
        TIMESHIFT("timeshift", R.string.player_menu_timeshift, TimeshiftDetailItem.INSTANCE, ArchiveAvailableCheck.INSTANCE,
                FalseCheck.INSTANCE, TimeshiftMenuAction.INSTANCE, null, true),
        LIVE("live", R.string.menu_live, CompactIconItem.INSTANCE, ChannelModeCheck.INSTANCE, FalseCheck.INSTANCE,
                PlayerModeLaunchAction.INSTANCE, null, false),
        PROGRAMS("programs", R.string.future_show_sheet_search_title, SelectionCountItem.INSTANCE,
                ProgramListAvailableCheck.INSTANCE, FalseCheck.INSTANCE, ProgramListSheet.INSTANCE, null, false),
        /**
         * TRACKS and PIP have no controller action: ShowTracks and ShowPlayerSettings need the
         * widget, whose methods build their sheets; note that PIP opens the whole player settings
         * sheet.
         */
        TRACKS("tracks", R.string.media_tracks, TrackItemFactory.INSTANCE, PlayerAvailableCheck.INSTANCE, FalseCheck.INSTANCE,
                null, new ShowTracks(), false),
        PIP("pip", R.string.player_menu_pip_title, PipItem.INSTANCE, PipAvailableCheck.INSTANCE, FalseCheck.INSTANCE, null,
                new ShowPlayerSettings(), true),
        CONTROLS("controls", R.string.pla_act_hud, OverlayItem.INSTANCE, NonSideBySideCheck.INSTANCE, FalseCheck.INSTANCE,
                ControlsAction.INSTANCE, null, false),
        INFO("info", R.string.pla_act_prop_broadcast, InfoItem.INSTANCE, TrueCheck.INSTANCE, FalseCheck.INSTANCE,
                PlayerInfoSheet.INSTANCE, null, false),
        CHANNEL("channel", R.string.pla_act_prop_channel, FrameRateItem.INSTANCE, TrueCheck.INSTANCE, FalseCheck.INSTANCE,
                PlayerSheetOpener.INSTANCE, null, false),
        SEARCH("search", R.string.menu_search, HelpItem.INSTANCE, FeatureEnabledCheck.INSTANCE, FalseCheck.INSTANCE,
                PlayerDialogOpener.INSTANCE, null, false),
        TV_GUIDE("guide", R.string.menu_tv_guide, SettingsItem.INSTANCE, TrueCheck.INSTANCE, FalseCheck.INSTANCE,
                PlayerMenuFlagAction.INSTANCE, CodecCheckAction.INSTANCE, false),
        REFRESH("refresh", R.string.menu_qs_provider_cfg, SettingsItem.INSTANCE, VersionCheck.INSTANCE, TrueCheck.INSTANCE,
                null, ScheduledRefreshAction.INSTANCE, true);

        /**
         * key is the name under which use counts are stored and looked up by count(); id and
         * channelId hold the same string.
         */
        public final String key;
        public final String id;
        public final String channelId;
        public final int labelRes;
        /**
         * Returns a Triple of icon, title and details for the controller; a null title means the
         * labelRes string is used, as describe shows.
         */
        public final Function1<Object, Object> display;
        /**
         * Gets the controller and must return Boolean.TRUE for updateItems to show the entry; any
         * other result hides it.
         */
        public final Function1<Object, Object> visible;
        public final Function1<PlaybackController, Boolean> enabledCheck;
        public final Function1<PlaybackController, Unit> onSelected;
        public final Function2<PlaybackController, ChannelListWidget, Unit> onSelectedWithList;
        /**
         * Passed to the row's click listener as its premium flag; it is true only for TIMESHIFT,
         * PIP and REFRESH.
         */
        public final boolean requiresPremium;
        /** What a long press on the entry runs (see KeyHandler). */
        public final EntryAction action = new EntryAction(this);
        public final EntryAction callback = action;

        /**
         * The unchecked casts let each entry pass differently typed lambdas; a mismatched type
         * surfaces only as a ClassCastException when the function is invoked.
         */
        @SuppressWarnings("unchecked")
        FilterItem(String key, int labelRes, Function1<?, ?> display, Function1<?, ?> visible, Function1<?, ?> enabledCheck,
                Function1<?, ?> onSelected, Function2<?, ?, ?> onSelectedWithList, boolean requiresPremium) {
            this.key = key;
            this.id = key;
            this.channelId = key;
            this.labelRes = labelRes;
            this.display = (Function1<Object, Object>) display;
            this.visible = (Function1<Object, Object>) visible;
            this.enabledCheck = (Function1<PlaybackController, Boolean>) enabledCheck;
            this.onSelected = (Function1<PlaybackController, Unit>) onSelected;
            this.onSelectedWithList = (Function2<PlaybackController, ChannelListWidget, Unit>) onSelectedWithList;
            this.requiresPremium = requiresPremium;
        }

        /** Icon, title and details of the entry for what plays. */
        @SuppressWarnings("unchecked")
        public final Triple<MaterialDrawableBuilder.IconValue, String, String> describe(PlaybackController controller) {
            // Example: if display returns (icon, null, details), the title becomes the labelRes
            // string, while icon and details pass through unchanged.
            Triple<MaterialDrawableBuilder.IconValue, String, String> shown =
                    (Triple<MaterialDrawableBuilder.IconValue, String, String>) display.invoke(controller);
            String title = shown.getSecond() != null ? shown.getSecond() : AppContext.getContext().getString(labelRes);
            return new Triple<>(shown.getFirst(), title, shown.getThird());
        }
    }

    // ----- the entries' own actions

    /** An entry's long press: it runs as a click does, and the list stays open. */
    public static final class EntryAction {
        public final FilterItem item;

        EntryAction(FilterItem item) {
            this.item = item;
        }

        /**
         * Delegates to b, so a long press and a click run the same actions in the same order.
         */
        public final void onLongPress(PlaybackController controller, ChannelListWidget widget) {
            b(controller, widget);
        }

        /**
         * Runs the controller action first and then the one that also gets the menu; either may be
         * null and is then skipped, so for TV_GUIDE both run in that order.
         */
        public final void b(PlaybackController controller, ChannelListWidget widget) {
            if (item.onSelected != null) {
                item.onSelected.invoke(controller);
            }
            if (item.onSelectedWithList != null) {
                item.onSelectedWithList.invoke(controller, widget);
            }
        }
    }

    /** There is a previous channel to go back to. */
    static final class PreviousChannelCheck extends Lambda implements Function1 {
        PreviousChannelCheck() {
            super(1);
        }

        @Override
        public Object invoke(Object controller) {
            // Used as LAST_CHANNEL's visible check: the entry shows only while the controller
            // holds a previous channel.
            return ((PlaybackController) controller).previousChannel != null;
        }
    }

    /** Plays the previous channel. */
    static final class PlayPreviousChannel extends Lambda implements Function1 {
        PlayPreviousChannel() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            PlaybackController controller = (PlaybackController) obj;
            // The pair is read again at click time; if it is null by then, nothing plays. Its
            // first part is the channel, its second the Bread passed on to play.
            Pair<Channel, Bread> previous = controller.previousChannel;
            if (previous != null) {
                PlayerActivity.play(controller.activity, 0, null, previous.getFirst(), previous.getSecond(), 0, 0L, false, 112);
            }
            return Unit.INSTANCE;
        }
    }

    /** Pauses or goes on playing. */
    static final class TogglePause extends Lambda implements Function1 {
        TogglePause() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            PlaybackController controller = (PlaybackController) obj;
            // With no engine nothing changes, userPaused included.
            PlaybackEngine engine = controller.activity.engine;
            if (engine != null) {
                if (engine.isPlaying()) {
                    // userPaused is set next to the engine call in each branch, so it reflects the
                    // last toggle: true after a pause, false after playing again.
                    controller.userPaused = true;
                    engine.pause();
                } else {
                    controller.userPaused = false;
                    PlaybackEngine.play(engine, false, 1, null);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** Opens the track sheet. */
    static final class ShowTracks extends Lambda implements Function2 {
        ShowTracks() {
            super(2);
        }

        @Override
        public Object invoke(Object controller, Object widget) {
            ((ChannelListWidget) widget).showTrackMenu(null);
            return Unit.INSTANCE;
        }
    }

    /** Opens the player settings (picture in picture, size, tracks). */
    static final class ShowPlayerSettings extends Lambda implements Function2 {
        ShowPlayerSettings() {
            super(2);
        }

        @Override
        public Object invoke(Object controller, Object widget) {
            ((ChannelListWidget) widget).showPlayerSettings((PlaybackController) controller);
            return Unit.INSTANCE;
        }
    }

    // ----- the dialog

    @Override
    public int getLayoutId() {
        return R.layout.channel_list_widget;
    }

    /** Shows the quick menu. */
    public final void show(boolean focus) {
        // Shows the menu in the controller's activity through the full path of setupWith then
        // finishSetup.
        show(controller.activity);
    }

    @Override
    public void show(Activity activity) {
        // setupWith builds the grid before finishSetup fills and shows it; in the other order
        // updateItems would find no grid and return, leaving the menu empty.
        setupWith(activity);
        finishSetup(this, activity);
    }

    /** Builds the dialog in the menu type the settings choose. */
    public final void setupWith(Activity activity) {
        this.activity = activity;
        super.show(activity);
        // Marks when the menu opened, as system time plus CrashReporter.clockOffset; every row's
        // click listener receives this value through state.
        state.timestamp = System.currentTimeMillis() + CrashReporter.clockOffset;
        // Reads the menu type; if no entry of PlayerMenuTypes.MENU_ITEMS has it as its first
        // value, the list grid and the default row layout are kept.
        String type = Settings.getString(Settings.PLAYLIST_MENU_TYPE, false, 1, null);
        int gridId = R.id.player_menu_list;
        for (Object element : PlayerMenuTypes.MENU_ITEMS) {
            Triple<?, ?, ?> menuType = (Triple<?, ?, ?>) element;
            if (menuType.getFirst().equals(type)) {
                // Each menu type's second value pairs a grid view id with a row layout id, and
                // only the first match is used.
                Pair<?, ?> ids = (Pair<?, ?>) menuType.getSecond();
                gridId = ((Number) ids.getFirst()).intValue();
                itemLayout = ((Number) ids.getSecond()).intValue();
                break;
            }
        }
        BaseGridView grid = dialog.findViewById(gridId);
        grid.setVisibility(View.VISIBLE);
        // A new grid controller with a new ItemPresenter is made on each build; the presenter
        // reads itemLayout when it creates rows, so the layout picked above applies.
        gridController = new GridItemController<>(grid, new ItemPresenter(), null, null, null, null, 0, true, false, null, 1, 0, 4092);
        itemGrid = gridController;
    }

    /** Fills the grid and shows the dialog. */
    public static void finishSetup(ChannelListWidget widget, Activity activity) {
        widget.updateItems();
        // Shows the dialog only if one exists; by then updateItems has already filled the grid.
        if (widget.dialog != null) {
            widget.dialog.show();
        }
    }

    /** Puts the entries that apply to what plays into the grid, the most used first. */
    public final void updateItems() {
        // Before setupWith there is no grid, so nothing is filled.
        if (gridController == null) {
            return;
        }
        // Works on a copy of the supplier's list, so filtering and sorting never change that list.
        List<Object> items = new ArrayList<>((List<?>) ItemsSupplier.INSTANCE.invoke());
        List<Object> shown = new ArrayList<>();
        for (Object item : items) {
            // Boolean.TRUE.equals hides an entry whose check returns false, null or something
            // other than a Boolean.
            if (Boolean.TRUE.equals(((FilterItem) item).visible.invoke(controller))) {
                shown.add(item);
            }
        }
        Map<String, Integer> counts = prefs.getCounts();
        // Sorts by descending use count; Collections.sort is stable, so equal counts keep the
        // supplier's order. Example: counts {info=5, pause=3} put INFO first and PAUSE second,
        // then every uncounted entry in its original order.
        Collections.sort(shown, (a, b) -> Integer.compare(count(counts, (FilterItem) b), count(counts, (FilterItem) a)));
        gridController.replaceItems(shown);
        // Selects the last used entry if it is shown now; otherwise null is passed and the grid's
        // fallback selection applies.
        gridController.selectItemOrFallback(lastFilter != null && shown.contains(lastFilter) ? lastFilter : null, null);
    }

    /**
     * An entry with no stored count sorts as 0.
     */
    private static int count(Map<String, Integer> counts, FilterItem item) {
        Integer count = counts.get(item.key);
        return count == null ? 0 : count;
    }

    /**
     * Asks the existing grid to refresh and does nothing before the grid exists; which entries
     * show, and their order, change only through updateItems.
     */
    public final void refresh() {
        if (gridController != null) {
            gridController.refresh();
        }
    }

    public static void refreshWidget(ChannelListWidget widget) {
        widget.refresh();
    }

    public static void reload(ChannelListWidget widget) {
        widget.updateItems();
    }

    public static void reload(ChannelListWidget widget, Object unused, int mask) {
        widget.updateItems();
    }

    public final void hide() {
        hide(false);
    }

    /** Closes the menu (and the player's HUD too unless keepHud). */
    public final void hide(boolean keepHud) {
        // Dismisses only a dialog that is showing, so a second hide leaves the dialog alone.
        if (dialog != null && dialog.isShowing()) {
            dismiss();
        }
        // Unless keepHud is set, the player's HUD is hidden as well; hide() with no argument does
        // this, while close and invokeCallback keep the HUD.
        if (!keepHud && controller.activity != null) {
            controller.activity.showHud(false);
        }
    }

    public final void close() {
        hide(true);
    }

    /** Runs the callback, then closes the menu. */
    public final void invokeCallback(Function0<Unit> callback) {
        // The callback runs while the menu is still open; if it throws, the menu is not closed.
        callback.invoke();
        hide(true);
    }

    /** Shows the player's HUD and overlay. */
    public final void showControls() {
        controller.activity.showOverlay(true);
    }

    public final void showQuickMenu() {
        show(true);
    }

    public final void showPanel(PlayerActivity activity) {
        show(activity);
    }

    /** The programme that plays, with its buttons for the player. */
    public final void showDetails(Object unused) {
        // With no programme resolved nothing opens; true is passed as InfoSheetDialog's second
        // argument, as Companion.showDialog does for a PlayerActivity.
        EpgProgram program = controller.resolveInfo(true);
        if (program != null) {
            new InfoSheetDialog(program, true).show(controller.activity);
        }
    }

    /** The menu of the channel that plays. */
    public final void showOptions(Object unused) {
        // Builds the menu of the channel that plays, in the player's activity.
        ChannelMenu.buildMenuWithDefaults(ChannelMenu.INSTANCE, controller.channel, controller.activity, null, null, null, 28);
    }

    /** The kinds of tracks: audio, video, subtitles. */
    public final void showTrackMenu(Object unused) {
        BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.media_tracks), null, false, 6);
        // The numbers 1, 2 and 3 are the track types that showTrackSelection asks the engine for.
        addTrackKind(sheet, 1, R.string.media_tracks_audio);
        addTrackKind(sheet, 2, R.string.media_tracks_video);
        addTrackKind(sheet, 3, R.string.media_tracks_sub);
        sheet.show(controller.activity);
    }

    private void addTrackKind(BottomSheet sheet, int type, int titleRes) {
        String title = AppContext.getContext().getString(titleRes);
        BottomSheet.addItem(sheet, title, 0, null, 0, new TrackKindAction(type, title), null, false, false, null, null, null, null,
                null, false, null, null, null, null, 262126);
    }

    final class TrackKindAction extends Lambda implements Function0 {
        final int type;
        final String title;

        TrackKindAction(int type, String title) {
            super(0);
            this.type = type;
            this.title = title;
        }

        @Override
        public Object invoke() {
            // Rows from the kinds sheet always pass fromMenu as true.
            showTrackSelection(type, title, true);
            return Unit.INSTANCE;
        }
    }

    /** The tracks of one kind (1 audio, 2 video, 3 subtitles) of the engine; the chosen one is played. */
    public final void showTrackSelection(int type, String title, boolean fromMenu) {
        // With no engine, neither a sheet nor a message appears.
        PlaybackEngine engine = controller.activity.engine;
        if (engine == null) {
            return;
        }
        // Each track becomes one row labelled by CodecLabelMapper; a null list simply adds none.
        List<ProviderTag> tracks = engine.getTracks(type);
        BottomSheet sheet = new BottomSheet(title, null, false, 6);
        if (tracks != null) {
            for (ProviderTag track : tracks) {
                BottomSheet.addItem(sheet, (String) CodecLabelMapper.INSTANCE.invoke(track), 0, null, 0,
                        new SelectTrack(this, engine, type, track), null, false, false, null,
                        null, null, null, null, false, null, null, null, null, 262126);
            }
        }
        // Only for audio on an ExoPlayerEngine: two toggles that change the channel's engine
        // settings and reopen the stream, checked from the engine's current values.
        if (type == 1 && engine instanceof app.mediasource.ExoPlayerEngine) {
            // ExoPlayer's own choices for the channel: software audio and media tunneling.
            addEntry(sheet, AppContext.getContext().getString(R.string.switch_audio_sw),
                    new ChangeEngineMeta(engine, new SetFlagFromStateAction(engine)), ((app.mediasource.ExoPlayerEngine) engine).prefersLive);
            // Boolean.TRUE.equals makes a null prefersValue show as unchecked.
            addEntry(sheet, AppContext.getContext().getString(R.string.media_tunneling),
                    new ChangeEngineMeta(engine, new SetTunnelModeAction(engine)),
                    Boolean.TRUE.equals(((app.mediasource.ExoPlayerEngine) engine).prefersValue));
        }
        // When sheet.show returns false, a message of the title followed by ": -" appears instead.
        if (!sheet.show(controller.activity)) {
            app.settings2.AppUi.INSTANCE.showMessage(controller.activity, title + ": -", null);
        }
    }

    /**
     * Plays the chosen track; the channel keeps an audio (1) or subtitle (3) choice, which the
     * engine's track selection applies again.
     */
    static final class SelectTrack extends Lambda implements Function0 {
        final ChannelListWidget widget;
        final PlaybackEngine engine;
        final int type;
        final ProviderTag track;

        SelectTrack(ChannelListWidget widget, PlaybackEngine engine, int type, ProviderTag track) {
            super(0);
            this.widget = widget;
            this.engine = engine;
            this.type = type;
            this.track = track;
        }

        @Override
        public Object invoke() {
            // The engine switches track first; afterwards the choice is stored for the widget's
            // current channel and the matching Enable action runs on that channel's meta.
            engine.onTrackSelected(type, track.key);
            ChannelMeta meta = PlaybackManager.syncService.forChannel(widget.controller.channel);
            // Only audio (1) and subtitles (3) write to the meta; any other type, such as video
            // (2), only runs EnableVideoTrackAction.
            if (type == 1) {
                meta.update(new SetFirstValueAction(track));
                new EnableAudioTrackAction(widget).invoke(meta);
            } else if (type == 3) {
                meta.update(new SetSecondValueAction(track));
                new EnableSubtitleTrackAction(widget).invoke(meta);
            } else {
                new EnableVideoTrackAction(widget).invoke(meta);
            }
            return Unit.INSTANCE;
        }
    }

    /** Changes the channel's engine choice (software audio, tunneling); the stream opens again with it. */
    static final class ChangeEngineMeta extends Lambda implements Function0 {
        final PlaybackEngine engine;
        final Function1<? super ChannelMeta, Unit> change;

        ChangeEngineMeta(PlaybackEngine engine, Function1<? super ChannelMeta, Unit> change) {
            super(0);
            this.engine = engine;
            this.change = change;
        }

        @Override
        public Object invoke() {
            // The meta of the engine's own channel is updated before restart, so the reopened
            // stream already has the change.
            PlaybackManager.syncService.forChannel(engine.config.channel).update(change);
            engine.restart(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * Adds a row with the action, passing checked on as given; the last argument depends only on
     * whether checked is null, so a null checked gives the same row as the plain addItem calls
     * here.
     */
    @SuppressWarnings("unchecked")
    private static void addEntry(BottomSheet sheet, String title, Function0 action, Boolean checked) {
        BottomSheet.addItem(sheet, title, 0, null, 0, action, null, false, false, null, null, null, null, checked, false, null, null,
                null, null, checked == null ? 262126 : 258030);
    }

    /** Picture size, tracks and the picture-in-picture window's settings. */
    public final void showPlayerSettings(PlaybackController state) {
        // state's activity shows this sheet and backs the menu-type and picture-in-picture rows,
        // while the ChoiceMenu rows act on the widget's own controller.
        BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.player_menu_playback_parameters_title), null,
                false, 6);
        BottomSheet.addItem(sheet, AppContext.getContext().getString(R.string.media_tracks), 0, null, 0,
                new TrackKindMenu(), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
        // ChoiceMenu numbers: 0 speed, 4 aspect ratio, 1 zoom, 2 audio delay, 3 codec switch; any
        // number outside 0 to 3 opens the resize modes.
        addEntry(sheet, AppContext.getContext().getString(R.string.player_menu_playback_parameters_speed), new ChoiceMenu(0), null);
        addEntry(sheet, AppContext.getContext().getString(R.string.player_menu_aspect_ratio_title), new ChoiceMenu(4), null);
        addEntry(sheet, AppContext.getContext().getString(R.string.settings_player_resize_mode_zoom), new ChoiceMenu(1), null);
        addEntry(sheet, AppContext.getContext().getString(R.string.player_menu_audio_delay), new ChoiceMenu(2), null);
        addEntry(sheet, AppContext.getContext().getString(R.string.play_switch_codec), new ChoiceMenu(3), null);
        addEntry(sheet, AppContext.getContext().getString(R.string.pla_menu_type), new app.player2.TypeMenuAction(state.activity, this), null);
        // The picture-in-picture controller is fetched once and shared by the four rows that act
        // on it.
        PipController pip = state.activity.pip.getValue();
        BottomSheet.addItem(sheet, AppContext.getContext().getString(R.string.player_menu_pip_title), 0, null, 0,
                new OpenPlaybackMenuAction(pip, this), null, false, false, null, null, null, null, null, false, null, null, null,
                null, 262126);
        BottomSheet.addItem(sheet, AppContext.getContext().getString(R.string.change_pip_size), 0, null, 0,
                new OpenCodecMenuAction(pip, this), null, false, false, null, null, null, null, null, false, null, null, null,
                null, 262126);
        BottomSheet.addItem(sheet, AppContext.getContext().getString(R.string.settings_player_pip_codec), 0, null, 0,
                new app.player2.ShowWidgetAction(this), null, false, false, null, null, null, null, null, false, null, null, null,
                null, 262126);
        BottomSheet.addItem(sheet, AppContext.getContext().getString(R.string.player_menu_pip_swap_details), 0, null, 0,
                new RefreshSelectionAction(pip), null, false, false, null, null, null, null, null, false, null, null, null, null,
                262126);
        BottomSheet.addItem(sheet, AppContext.getContext().getString(R.string.player_menu_pip_on_details), 0, null, 0,
                new ReloadSelectionAction(pip), null, false, false, null, null, null, null, null, false, null, null, null, null,
                262126);
        // The Wi-Fi display row gets two StreamInfo suppliers, the first for the title and the
        // second with url set.
        app.settings2.PlayerMenu.INSTANCE.addWifiDisplayItem(sheet, state.activity, new StreamInfo(state, false), new StreamInfo(state, true));
        sheet.show(state.activity);
    }

    /** Speeds, zoom presets, audio delays, codecs or resize modes of what plays (which: 0 to 4). */
    final class ChoiceMenu extends Lambda implements Function0 {
        final int which;

        ChoiceMenu(int which) {
            super(0);
            this.which = which;
        }

        @Override
        public Object invoke() {
            if (which == 0) {
                BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.player_menu_playback_parameters_speed), null, false, 6);
                for (int i = 0; i < app.settings.SpeedPresets.values.length; i++) {
                    double speed = app.settings.SpeedPresets.values[i];
                    // Labels and values are read at the same index, so SpeedPresets.labels must be
                    // at least as long as values; a speed is checked only when it equals
                    // playbackSpeed exactly.
                    addEntry(sheet, app.settings.SpeedPresets.labels[i], new app.player2.SetSliderValueAction(ChannelListWidget.this, speed),
                            controller.playbackSpeed == speed);
                }
                sheet.show(controller.activity);
            } else if (which == 1) {
                BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.settings_player_resize_mode_zoom), null, false, 6);
                // A channel with no stored zoom shows 100% as checked; the meta is read once, when
                // the sheet opens.
                Integer zoom = PlaybackManager.syncService.forChannel(controller.channel).zoom;
                for (int value : ZOOM_PRESETS) {
                    addEntry(sheet, value + "%", new app.player2.QuickSelectAction(ChannelListWidget.this, value),
                            value == (zoom == null ? 100 : zoom));
                }
                sheet.show(controller.activity);
            } else if (which == 2) {
                BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.player_menu_audio_delay), null, false, 6);
                // Likewise a channel with no stored delay shows 0 ms as checked.
                Integer delay = PlaybackManager.syncService.forChannel(controller.channel).audioDelay;
                for (int value : AUDIO_DELAYS) {
                    addEntry(sheet, value + " ms", new app.player2.FavoriteToggleLambda(ChannelListWidget.this, value),
                            value == (delay == null ? 0 : delay));
                }
                sheet.show(controller.activity);
            } else if (which == 3) {
                showAdvanced();
            } else {
                BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.player_menu_aspect_ratio_title), null, false, 6);
                // One row per entry of Settings.labelsById; the key is the mode given to ResizeTo
                // and compared with the engine's scaleMode, and with no engine no row is checked.
                for (Map.Entry<Integer, String> mode : Settings.labelsById.entrySet()) {
                    addEntry(sheet, mode.getValue(), new ResizeTo(mode.getKey()),
                            controller.activity.engine != null && controller.activity.engine.scaleMode == mode.getKey());
                }
                sheet.show(controller.activity);
            }
            return Unit.INSTANCE;
        }
    }

    /** The channel's resize mode: kept for the channel (ClearAndRefreshAction) and applied at once. */
    final class ResizeTo extends Lambda implements Function0 {
        final int mode;

        ResizeTo(int mode) {
            super(0);
            this.mode = mode;
        }

        @Override
        public Object invoke() {
            // The engine's mode changes at once when there is an engine; ClearAndRefreshAction
            // runs in either case and its result is returned.
            if (controller.activity.engine != null) {
                controller.activity.engine.scaleMode = mode;
            }
            return new app.player2.ClearAndRefreshAction(ChannelListWidget.this, mode).invoke();
        }
    }

    /** The zoom presets (percent of the picture) and audio delays (ms) the player offers. */
    static final int[] ZOOM_PRESETS = {100, 110, 120, 130, 140, 150};
    /**
     * 0 ms sits in the middle of the list and is the value a channel without a stored delay shows
     * as checked.
     */
    static final int[] AUDIO_DELAYS = {-1000, -500, -250, 0, 250, 500, 1000};

    /** The title (or the stream URL) of what plays, for the Wi-Fi display. */
    static final class StreamInfo extends Lambda implements Function0 {
        final PlaybackController state;
        final boolean url;

        StreamInfo(PlaybackController state, boolean url) {
            super(0);
            this.state = state;
            this.url = url;
        }

        /** Read off the main thread (the engine isn't asked): an archive programme from where it was opened. */
        @Override
        public Object invoke() {
            return url ? state.formatPosition(state.shiftMs) : state.channel.getDisplayName();
        }
    }

    /**
     * The codec switch (the "codec" key action): each engine of the codec choices plays what
     * plays now, and the codec settings.
     */
    public final void showAdvanced() {
        PlayerActivity activity = controller.activity;
        BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.play_switch_codec), null, false, 6);
        // Each codec choice pairs an engine number with the string resource of its label.
        for (Pair<Integer, Integer> codec : Settings.codecs.values()) {
            int engine = codec.getFirst();
            // 0 is the default choice and 4 an external player: neither is an engine to switch to.
            if (engine != 0 && engine != 4) {
                // An entry is checked when engineType of the running engine equals its number;
                // with no engine none is checked.
                addEntry(sheet, AppContext.getContext().getString(codec.getSecond()), new SwitchCodec(engine),
                        activity.engine != null && engine == engineType(activity.engine));
            }
        }
        addEntry(sheet, AppContext.getContext().getString(R.string.cfg_codec_details_title), new app.playback.ShowAboutAction(activity), null);
        sheet.show(activity);
    }

    /** The factory's number of an engine (see PlaybackEngine.EngineFactory). */
    static int engineType(PlaybackEngine engine) {
        // Tested in this order, and an engine that is none of the three gets 1; for example a
        // VlcPlayer gives 3, so the codec choice numbered 3 shows as checked.
        return engine instanceof player2.VlcPlayer ? 3 : engine instanceof app.mediasource.VideoSurfacePlayer ? 5
                : engine instanceof app.engine.legacy.LegacyExoEngine ? 6 : 1;
    }

    final class SwitchCodec extends Lambda implements Function0 {
        final int engine;

        SwitchCodec(int engine) {
            super(0);
            this.engine = engine;
        }

        @Override
        public Object invoke() {
            // The priority is set before the switch is posted, and the current engine is captured
            // now so the callback can stop it once the new one exists.
            new SetPlayerPriorityAction(controller, engine).invoke();
            PlaybackEngine previous = controller.activity.engine;
            // The switch is posted to the activity's handler instead of running here;
            // StartSwitchedEngine receives the engine the task produces.
            controller.activity.handler.getValue().post(new app.provider.SwitchCodecTask(null, null, null, engine, controller,
                    new StartSwitchedEngine(previous)));
            return Unit.INSTANCE;
        }
    }

    /** The switched engine takes over: the previous one lets the surface go, the new one plays. */
    static final class StartSwitchedEngine extends Lambda implements Function1 {
        final PlaybackEngine previous;

        StartSwitchedEngine(PlaybackEngine previous) {
            super(1);
            this.previous = previous;
        }

        @Override
        public Object invoke(Object engine) {
            // If the task handed back the same engine, it is not released; otherwise release comes
            // before stop, and the engine that was handed back restarts either way.
            if (previous != null && previous != engine) {
                previous.release();
                previous.stop();
            }
            ((PlaybackEngine) engine).restart(true);
            return Unit.INSTANCE;
        }
    }

    final class TrackKindMenu extends Lambda implements Function0 {
        TrackKindMenu() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Lets the player settings sheet open the same kinds sheet as the tracks entry.
            showTrackMenu(null);
            return Unit.INSTANCE;
        }
    }

    /** The codec of the picture-in-picture window. */
    public static void showCodecChoices(ChannelListWidget widget, Object unused, int mask) {
        // Acts on the activity's picture-in-picture controller together with this widget.
        new CodecChoicesAction(widget.controller.activity.pip.getValue(), widget).invoke();
    }

    /** Makes the menu the one of the given player. */
    public static void attachActivity(ChannelListWidget widget, PlayerActivity activity) {
        // Runs the full show path, so the grid is built again for that activity.
        widget.show(activity);
    }

    // ----- the grid's cells

    final class ItemPresenter extends Presenter {
        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // itemLayout was chosen in setupWith, so the rows match the selected menu type.
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            // Rows take focus and clicks themselves, so grid focus can land on each one.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
            return new PlayerMenuWidget.Holder(view);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            PlayerMenuWidget.Holder holder = (PlayerMenuWidget.Holder) viewHolder;
            // A row may hold a FilterItem or a Channel; for anything else the title is left unset
            // and both listeners get null for filter and channel.
            FilterItem filter = item instanceof FilterItem ? (FilterItem) item : null;
            Channel channel = item instanceof Channel ? (Channel) item : null;
            if (filter != null) {
                Triple<MaterialDrawableBuilder.IconValue, String, String> shown = filter.describe(controller);
                if (shown.getFirst() != null) {
                    holder.icon.setIcon(shown.getFirst());
                }
                // Details go on a second line: a title T with details D becomes "T\nD", and
                // without details only the title shows.
                holder.title.setText(shown.getThird() == null ? shown.getSecond() : shown.getSecond() + "\n" + shown.getThird());
            } else if (channel != null) {
                holder.title.setText(channel.getDisplayName());
            }
            // Channel rows never count as premium.
            boolean premium = filter != null && filter.requiresPremium;
            // New listeners are set on every bind, so a recycled row acts on the item it shows
            // now.
            holder.view.setOnClickListener(new ChannelClickListener(state, filter, premium, ChannelListWidget.this, channel));
            holder.view.setOnLongClickListener(new ChannelLongClickListener(entry, filter, ChannelListWidget.this, channel));
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        }
    }

    // ----- the companion

    public static final class Companion {
        Companion() {
        }

        /** All entries of the quick menu. */
        public final List<FilterItem> createItems() {
            // Returns a new mutable list in declaration order, so callers may change it without
            // touching the enum.
            List<FilterItem> items = new ArrayList<>();
            Collections.addAll(items, FilterItem.values());
            return items;
        }

        /** The information sheet of a programme. */
        public final void showDialog(Activity activity, EpgProgram program) {
            // InfoSheetDialog's second argument is true only when opened from a PlayerActivity.
            new InfoSheetDialog(program, activity instanceof PlayerActivity).show(activity);
        }

        /** The sheet of a programme to keep it (watchlist, reminders). */
        public final void showBookmarkCreateMenu(PlayerActivity activity, EpgProgram program) {
            // A null programme opens nothing.
            if (program != null) {
                new ItemSheet(new Program(program), activity, null, 4).showMenu();
            }
        }

        /** Plays the channel of a programme (found by the channel's key). */
        public final void showChannel(Activity activity, String channelKey) {
            // An unknown key returns without playing or opening anything.
            Channel channel = ChannelManager.findProgram(PlaybackManager.sourceService, channelKey, null, 2);
            if (channel == null) {
                return;
            }
            // The Bread is built from the channel and its category before either way of playing.
            Bread bread = Bread.Companion.createBread(channel, channel.category, null);
            // Inside the player the channel plays in that activity; elsewhere PlaybackController
            // opens it from the given activity.
            if (activity instanceof PlayerActivity) {
                PlayerActivity.play((PlayerActivity) activity, 0, null, channel, bread, 0, 0L, false, 112);
            } else {
                PlaybackController.Companion.open$default(PlaybackController.companion, activity, 0, channel, null, bread, 0L, null,
                        false, 224);
            }
        }
    }
}
