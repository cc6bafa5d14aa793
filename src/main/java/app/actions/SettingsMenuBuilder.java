/*
 * Builds the settings sheet for a VOD screen and wires the view that opens it. The constructor
 * binds a click listener to that view. showSettingsMenu reads the current settings, adds a row for
 * each option and shows the sheet on the host's activity. Each row's action flips a boolean in
 * Settings, opens a nested sheet of choices, or acts on the host fragment by refreshing its list,
 * showing its current item again or reloading data. Which rows appear depends on the view mode and
 * the extended-mode level at the moment the sheet is built.
 */
package app.actions;

import android.os.Handler;
import android.view.View;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lazy.Closeables;
import app.media.parse.VodItem;
import kotlin.jvm.internal.Intrinsics;
import app.playback.AppContext;
import app.player2.BottomSheet;
import app.player2.TextInputDialog;
import app.settings.Settings;
import app.settings2.AppUi;
import java.util.Objects;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import wl.ztv.R;

/**
 * Holds only the host fragment; every nested action reaches it through SettingsMenuBuilder.this
 * rather than capturing it separately.
 */
public final class SettingsMenuBuilder {

    /**
     * The fragment whose list, current item, search flag and activity the menu works on.
     */
    public final VodFragment host;
    /** The same screen, as the confirmation names it. */
    public final VodFragment owner;

    /**
     * Both fields receive the same fragment. The root view gets the shared focus animation and a
     * click listener that carries the tab id and this builder.
     */
    public SettingsMenuBuilder(VodFragment host, String tabId, View rootView) {
        this.host = host;
        this.owner = host;

        AppUi appUi = AppUi.INSTANCE;
        appUi.applyFocusAnimator(rootView);
        rootView.setOnClickListener(new ActionClickListener(tabId, this));
    }

    /**
     * Each call builds a new sheet from the settings as they stand now, so rows and check marks
     * reflect changes made since the sheet was last opened.
     */
    public final void showSettingsMenu() {
        AppContext appContext = AppContext.INSTANCE;
        String vodSettingsTitle = AppContext.getContext().getString(R.string.menu_settings);

        // Create a bottom sheet for the VOD settings menu
        BottomSheet settingsSheet = new BottomSheet(vodSettingsTitle, null, false, 6);

        // A null view mode matches neither gallery value, so the list-style rows are still shown.
        String viewMode = Settings.getString$default(Settings.VIEW_MODE, false, 1, null);
        // Check the current view mode to determine which options to display
        boolean isGalleryMode = Intrinsics.areEqual(viewMode, "hor") || Intrinsics.areEqual(viewMode, "vert");

        // If the current view mode is not gallery-based (e.g., horizontal or vertical gallery)
        if (!isGalleryMode) {
            // Option to toggle showing video directory separator
            String showDirSepText = AppContext.getContext().getString(R.string.show_dir_sep_from_videos);
            // The check mark is read once, when the sheet is built; the toggle reads the setting
            // again when tapped.
            boolean isDirSepEnabled = Settings.getBoolean$default(Settings.SHOW_DIR_SEP, false, 1, null);
            // Declared as a local class so it can reach the host through SettingsMenuBuilder.this.
            final class ToggleDirSepAction extends Lambda implements Function0 {
                public ToggleDirSepAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    Settings.SettingsDefaults settingsDefaults = Settings.defaults;

                    // Writes the negation of the value stored at tap time, so the toggle still
                    // flips correctly if the setting changed after the sheet was built.
                    settingsDefaults.set(Settings.SHOW_DIR_SEP, !Settings.getBoolean$default(Settings.SHOW_DIR_SEP, false, 1, null));
                    // Refreshes the host's list right after the write so the list is built again
                    // with the new value.
                    SettingsMenuBuilder.this.host.refreshList();
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem$default(settingsSheet, showDirSepText, 0, null, 0, new ToggleDirSepAction(), null, false, true, null, null, null, null, isDirSepEnabled, false, null, null, null, null, 257902);
        }

        // Add option for selecting the list view type
        String listViewTitle = AppContext.getContext().getString(R.string.setting_list_view_title);
        IconValue listViewIcon = IconValue.i3; // Icon for the list view
        // The view mode is read again for this row's subtitle. A null mode, or any value not
        // listed below, leaves the subtitle null.
        String currentViewMode = Settings.getString$default(Settings.VIEW_MODE, false, 1, null);
        String currentViewModeTitle = null;
        if (currentViewMode != null) {
            // For example, a stored "card_s" gives the small-cards label, while a value such as
            // "grid" matches no case and gives no subtitle.
            switch (currentViewMode) {
                case "card_s":
                    currentViewModeTitle = AppContext.getContext().getString(R.string.small_cards);
                    break;
                case "hor":
                    currentViewModeTitle = AppContext.getContext().getString(R.string.horizontal_gallery_view);
                    break;
                case "card":
                    currentViewModeTitle = AppContext.getContext().getString(R.string.large_cards);
                    break;
                case "list":
                    currentViewModeTitle = AppContext.getContext().getString(R.string.setting_list_view1);
                    break;
                case "vert":
                    currentViewModeTitle = AppContext.getContext().getString(R.string.vertical_gallery_view);
                    break;
                default:
                    currentViewModeTitle = null;
                    break;
            }
        }
        // Sub-menu for choosing the view mode
        final class ListViewMenu extends Lambda implements Function0 {
            public ListViewMenu() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The view mode is read again for every option each time this sheet opens, so only
                // the option equal to the stored value is checked; a value that matches none
                // leaves all five unchecked.
                SettingsMenuBuilder builder = SettingsMenuBuilder.this;
                AppContext appContext = AppContext.INSTANCE;
                String verticalTitle = AppContext.getContext().getString(R.string.vertical_gallery_view);
                boolean isVertical = Intrinsics.areEqual(Settings.getString$default(Settings.VIEW_MODE, false, 1, null), "vert");
                String horizontalTitle = AppContext.getContext().getString(R.string.horizontal_gallery_view);
                boolean isHorizontal = Intrinsics.areEqual(Settings.getString$default(Settings.VIEW_MODE, false, 1, null), "hor");
                String smallCardsTitle = AppContext.getContext().getString(R.string.small_cards);
                boolean isSmallCards = Intrinsics.areEqual(Settings.getString$default(Settings.VIEW_MODE, false, 1, null), "card_s");
                String largeCardsTitle = AppContext.getContext().getString(R.string.large_cards);
                boolean isLargeCards = Intrinsics.areEqual(Settings.getString$default(Settings.VIEW_MODE, false, 1, null), "card");
                String listTitle = AppContext.getContext().getString(R.string.setting_list_view1);
                boolean isList = Intrinsics.areEqual(Settings.getString$default(Settings.VIEW_MODE, false, 1, null), "list");
                BottomSheet viewModeSheet = new BottomSheet(AppContext.getContext().getString(R.string.setting_list_view_title), null, false, 6);
                // The options are added as list, large cards, small cards, horizontal gallery and
                // vertical gallery, and each action is given the builder so it can reach the host.
                BottomSheet.addItem$default(viewModeSheet, listTitle, 0, null, 0, new ViewModeListAction(builder), null, false, false, null, null, null, null, isList, false, null, null, null, null, 258030);
                BottomSheet.addItem$default(viewModeSheet, largeCardsTitle, 0, null, 0, new ViewModeCardAction(builder), null, false, false, null, null, null, null, isLargeCards, false, null, null, null, null, 258030);
                BottomSheet.addItem$default(viewModeSheet, smallCardsTitle, 0, null, 0, new ViewModeSmallCardAction(builder), null, false, false, null, null, null, null, isSmallCards, false, null, null, null, null, 258030);
                BottomSheet.addItem$default(viewModeSheet, horizontalTitle, 0, null, 0, new ViewModeHorizontalAction(builder), null, false, false, null, null, null, null, isHorizontal, false, null, null, null, null, 258030);
                BottomSheet.addItem$default(viewModeSheet, verticalTitle, 0, null, 0, new ViewModeVerticalAction(builder), null, false, false, null, null, null, null, isVertical, false, null, null, null, null, 258030);
                // The nested sheet is shown on the host's activity; requireActivity throws if the
                // fragment is no longer attached.
                viewModeSheet.show(builder.host.requireActivity());
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem$default(settingsSheet, listViewTitle, 0, currentViewModeTitle, 0, new ListViewMenu(), null, false, false, null, listViewIcon, null, null, null, false, null, null, null, null, 261610);
        // This reuses the gallery test computed at the start, so the section row and the separator
        // row always appear or disappear together.
        if (!isGalleryMode) {
            // Option for the section display setting
            String cfgSectionTitle = AppContext.getContext().getString(R.string.cfg_section_desc);
            IconValue cfgSectionIcon = IconValue.w0; // Icon for this option
            String cfgSectionValue;
            // Read once, only to pick the text shown as this row's value.
            String CFG_SECTION = Settings.getString$default(Settings.CFG_SECTION, false, 1, null);
            // Sub-menu for choosing yes, auto-detected or no
            final class CfgSectionMenu extends Lambda implements Function0 {
                public CfgSectionMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Each time this sheet opens, the section setting is read again for each
                    // option, so only the stored choice is checked.
                    SettingsMenuBuilder builder = SettingsMenuBuilder.this;
                    AppContext appContext = AppContext.INSTANCE;
                    String noTitle = AppContext.getContext().getString(R.string.no);
                    boolean isNo = Intrinsics.areEqual(Settings.getString$default(Settings.CFG_SECTION, false, 1, null), "no");
                    String autoTitle = AppContext.getContext().getString(R.string.auto_detected);
                    boolean isAuto = Intrinsics.areEqual(Settings.getString$default(Settings.CFG_SECTION, false, 1, null), "auto");
                    String yesTitle = AppContext.getContext().getString(R.string.yes);
                    boolean isYes = Intrinsics.areEqual(Settings.getString$default(Settings.CFG_SECTION, false, 1, null), "yes");
                    BottomSheet sectionSheet = new BottomSheet(AppContext.getContext().getString(R.string.cfg_section_desc), null, false, 6);
                    // The choices are added as yes, auto, no, and each action is given the
                    // builder.
                    BottomSheet.addItem$default(sectionSheet, yesTitle, 0, null, 0, new CfgSectionYesAction(builder), null, false, false, null, null, null, null, isYes, false, null, null, null, null, 258030);
                    BottomSheet.addItem$default(sectionSheet, autoTitle, 0, null, 0, new CfgSectionAutoAction(builder), null, false, false, null, null, null, null, isAuto, false, null, null, null, null, 258030);
                    BottomSheet.addItem$default(sectionSheet, noTitle, 0, null, 0, new CfgSectionNoAction(builder), null, false, false, null, null, null, null, isNo, false, null, null, null, null, 258030);
                    sectionSheet.show(builder.host.requireActivity());
                    return Unit.INSTANCE;
                }
            }
            // Any value other than "yes" or "no", including null or an unexpected string, shows
            // the auto-detected label.
            if (Intrinsics.areEqual(CFG_SECTION, "yes")) {
                cfgSectionValue = AppContext.getContext().getString(R.string.yes);
            } else if (Intrinsics.areEqual(CFG_SECTION, "no")) {
                cfgSectionValue = AppContext.getContext().getString(R.string.no);
            } else {
                cfgSectionValue = AppContext.getContext().getString(R.string.auto_detected);
            }

            BottomSheet.addItem$default(settingsSheet, cfgSectionTitle, 0, cfgSectionValue, 0, new CfgSectionMenu(), null, false, false, null, cfgSectionIcon, null, null, null, false, null, null, null, null, 261610);
        }
        // Option to toggle showing info before starting a VOD
        String infoTitle = AppContext.getContext().getString(R.string.show_info_before_vod);
        // The stored value only sets the check mark; the singleton toggle reads it again and flips
        // it when tapped.
        boolean isInfoEnabled = Settings.getBoolean$default(Settings.SHOW_INFO_BEFORE_VOD, false, 1, null);
        // One shared singleton action is enough here because this toggle needs nothing from the
        // builder or the host.
        BottomSheet.addItem$default(settingsSheet, infoTitle, 0, null, 0, ShowInfoBeforeVodToggle.INSTANCE, null, false, false, null, null, null, null, isInfoEnabled, false, null, null, null, null, 258030);

        // Option to toggle showing hidden content
        String showHiddenTitle = AppContext.getContext().getString(R.string.show_hidden_content);
        // The check mark comes from a field on the host fragment, not from Settings, so tapping
        // this row changes no stored setting.
        boolean isSearchActive = this.host.isSearchActive;
        final class SearchToggle extends Lambda implements Function0 {
            public SearchToggle() {
                super(0);
            }

            @Override
            public Object invoke() {
                VodFragment fragment = SettingsMenuBuilder.this.host;
                // XOR with true flips the field.
                fragment.isSearchActive ^= true;
                VodItem currentItem = fragment.currentItem;
                // When the host has no current item this throws NullPointerException, after the
                // field has already been flipped.
                Objects.requireNonNull(currentItem);
                // Shows the current item again so it is displayed with the new flag.
                VodFragment.showItem$default(fragment, currentItem, null, false, 6);
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem$default(settingsSheet, showHiddenTitle, 0, null, 0, new SearchToggle(), null, false, true, null, null, null, null, isSearchActive, false, null, null, null, null, 257902);

        // Option to enable local search functionality
        String localSearchTitle = AppContext.getContext().getString(R.string.use_local_search);
        // Same pattern as the info row: the stored flag sets the check mark and the singleton
        // flips it.
        boolean isLocalSearchEnabled = Settings.getBoolean$default(Settings.USE_LOCAL_SEARCH, false, 1, null);
        BottomSheet.addItem$default(settingsSheet, localSearchTitle, 0, null, 0, UseLocalSearchToggle.INSTANCE, null, false, false, null, null, null, null, isLocalSearchEnabled, false, null, null, null, null, 258030);

        // If extended mode is activated
        if (Settings.getInt$default(Settings.EXTENDED_MODE, false, 1, null) >= 0) {
            String extendedSettingsTitle = AppContext.getContext().getString(R.string.settings_extended);
            // An item that carries only a subtitle works as a section heading; it is appended to
            // the item list directly rather than through addItem.
            BottomSheet.Item subtitleItem = new BottomSheet.Item();
            subtitleItem.subtitle = extendedSettingsTitle;
            settingsSheet.items.add(subtitleItem);
            // Option to reload data
            String reloadDataTitle = AppContext.getContext().getString(R.string.reload_data);
            IconValue reloadIcon = IconValue.E2; // Icon for reload action
            final class ReloadAction extends Lambda implements Function0 {
                public ReloadAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    PlaybackManager playbackManager = PlaybackManager.INSTANCE;
                    // The prefetch data is invalidated before the reload task is queued, so the
                    // task always runs after the invalidation.
                    PlaybackManager.prefetchService.invalidate();
                    CrashReporter crashReporter = CrashReporter.INSTANCE;
                    // mainHandler is a Lazy, so the Handler is created the first time getValue is
                    // called; a delay of zero or less posts the task at once.
                    long delay = Closeables.delayMillis(2);
                    SettingsMenuBuilder builder = SettingsMenuBuilder.this;
                    // The builder, and through it the host, reaches the task as its last argument.
                    ReloadTask reloadTask = new ReloadTask(null, null, null, builder);
                    // Run the reload on the main handler, delayed when a delay is given
                    if (delay <= 0L) {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(reloadTask);
                    } else {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(reloadTask, delay);
                    }
                    // Returns as soon as the task is scheduled; the reload itself runs later on
                    // the main handler.
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem$default(settingsSheet, reloadDataTitle, 0, null, 0, new ReloadAction(), null, false, false, null, reloadIcon, null, null, null, false, null, null, null, null, 261614);

            // Option to add a temporary stream link
            String addLinkTitle = AppContext.getContext().getString(R.string.add_temp_stream_link);
            IconValue addLinkIcon = IconValue.d0; // Icon for adding links
            final class AddTempLinkAction extends Lambda implements Function0 {
                public AddTempLinkAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    AppContext appContext = AppContext.INSTANCE;
                    // The input dialog uses the row's label as its title.
                    String dialogTitle = AppContext.getContext().getString(R.string.add_temp_stream_link);
                    TextInputDialog inputDialog = new TextInputDialog(dialogTitle, false, false, 6);
                    androidx.fragment.app.FragmentActivity activity = SettingsMenuBuilder.this.host.requireActivity();
                    SettingsMenuBuilder builder = SettingsMenuBuilder.this;
                    TempLinkEnteredAction enteredAction = new TempLinkEnteredAction(builder);
                    SettingsMenuBuilder builder1 = SettingsMenuBuilder.this;
                    // TempLinkEnteredAction is passed first and RefreshAction4 second; both hold
                    // the builder so they can reach the host.
                    inputDialog.show(activity, enteredAction, new RefreshAction4(builder1));
                    return Unit.INSTANCE;
                }
            }
            String menuLiveTitle = AppContext.getContext().getString(R.string.menu_live);
            // The row shows the live menu label as its subtitle.
            BottomSheet.addItem$default(settingsSheet, addLinkTitle, 0, menuLiveTitle, 0, new AddTempLinkAction(), null, false, true, null, addLinkIcon, null, null, null, false, null, null, null, null, 261482);
        }

        // Show the settings menu sheet to the user
        settingsSheet.show(this.host.requireActivity());
    }

    /**
     * Holds no state, so one shared instance serves every sheet that is built.
     */
    public static final class ShowInfoBeforeVodToggle extends Lambda implements Function0 {
        public static final ShowInfoBeforeVodToggle INSTANCE = new ShowInfoBeforeVodToggle();

        public ShowInfoBeforeVodToggle() {
            super(0);
        }

        @Override
        public Object invoke() {
            Settings.SettingsDefaults settingsDefaults = Settings.defaults;

            // Negates the value stored at tap time. Unlike the separator toggle, no list refresh
            // follows.
            settingsDefaults.set(Settings.SHOW_INFO_BEFORE_VOD, !Settings.getBoolean$default(Settings.SHOW_INFO_BEFORE_VOD, false, 1, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * A stateless singleton, like the info toggle.
     */
    public static final class UseLocalSearchToggle extends Lambda implements Function0 {
        public static final UseLocalSearchToggle INSTANCE = new UseLocalSearchToggle();

        public UseLocalSearchToggle() {
            super(0);
        }

        @Override
        public Object invoke() {
            Settings.SettingsDefaults settingsDefaults = Settings.defaults;

            // Flips the stored flag at tap time; nothing on screen is refreshed.
            settingsDefaults.set(Settings.USE_LOCAL_SEARCH, !Settings.getBoolean$default(Settings.USE_LOCAL_SEARCH, false, 1, null));
            return Unit.INSTANCE;
        }
    }
}
