/*
 * Builds the settings menu as one nested tree of SearchItem objects passed to the superclass
 * constructor, with PlayerSelectLabel as the root label. Every filled label, icon, predicate and
 * action slot holds one of the singleton Function1 objects in this package, each of which casts
 * its argument to ServiceSetupState, so the tree is fixed when the object is built and only those
 * functions read live state when the menu calls them. Fields of Settings and SettingsKeys bind
 * items to stored flags and values. The module toggles sit in a nested list inside the enabled
 * modules item.
 */
package app.settings;

import java.util.Arrays;

/**
 * Root of the in-player settings menu.
 *
 * The menu is a tree of PreferenceItem instances. Each item carries its label, icon, summary,
 * the setting key it is bound to and the actions run on interaction, all as lambdas that
 * receive the current HudState.
 */
public final class MenuConfig extends SearchItem {

    /**
     * Builds the static hierarchy of menu preferences.
     */
    public MenuConfig() {
        // Top-level children, in order: provider reload, EPG refresh paired with
        // HasCastDeviceCheck, the enabled modules submenu, the extended settings ToggleItem, list
        // columns bound to SettingsKeys.listColumns, external home app, launcher mode, the left
        // and bottom button toggles, and the IP address toggle. Among the module toggles only
        // Chromecast carries a predicate and StartupCheckAction, which starts cast setup only
        // while the Chromecast flag is on; the left button toggle pushes its new value to the
        // screen through UpdateOverlayVisibilityAction, and the IP address toggle carries both
        // HideOverlayAction and PlayerSelectAction.
        super(false, PlayerSelectLabel.INSTANCE, null, null, null, null, null, null, null, null, null, null, Arrays.asList(new SearchItem[]{
                // ------------------------------------------------------------
                // PROVIDER
                // ------------------------------------------------------------

                // Opens the dialog of the first listed provider.
                new SearchItem(false, ReloadProviderLabel.INSTANCE, null, null, SettingsIconProvider.INSTANCE, null, null, null, null, null, null, ProviderStatusProvider.INSTANCE, null, null, ShowProviderDialogAction.INSTANCE, false, null, null, false, false, false, false, 4175853),

                // ------------------------------------------------------------
                // EPG
                // ------------------------------------------------------------

                // Runs PostRefreshTask for the current live state, or the HUD fallback when there is none.
                new SearchItem(false, EpgLabel.INSTANCE, null, null, PipIconProvider.INSTANCE, null, null, null, null, null, null, HasCastDeviceCheck.INSTANCE, null, null, PostRefreshAction.INSTANCE, false, null, null, false, false, false, false, 4175853),
                // ------------------------------------------------------------
                // ENABLED MODULE TOGGLES
                // ------------------------------------------------------------

                // Each module is bound to a HudSettingKeys flag; Chromecast also schedules CastInitTask.
                new SearchItem(false, EnabledModulesLabel.INSTANCE, null, null, ItemIconProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new SearchItem[]{new SearchItem(false, LiveLabel.INSTANCE, null, null, null, null, Settings.liveModule, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SearchItem(false, TvGuideLabel.INSTANCE, null, null, null, null, Settings.tvGuideModule, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SearchItem(false, ArchiveLabel.INSTANCE, null, null, null, null, Settings.archiveModule, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SearchItem(false, MediaLibraryLabel.INSTANCE, null, null, null, null, Settings.mediaLibraryModule, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SearchItem(false, StudioModeLabel.INSTANCE, null, null, null, null, Settings.studioModeModule, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SearchItem(false, PipLabel.INSTANCE, null, null, null, null, Settings.pipModule, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SearchItem(false, ChromecastLabel.INSTANCE, null, null, null, null, Settings.chromecastModule, null, null, null, null, AlwaysTrueProvider.INSTANCE, null, StartupCheckAction.INSTANCE, null, false, null, null, false, false, false, false, 4183997)}), null, null, false, null, null, false, false, false, false, 4190189),
                // ------------------------------------------------------------
                // EXTENDED SETTINGS ENTRY
                // ------------------------------------------------------------

                // Gated by IsNotHiddenCheck.
                new ToggleItem(ExtendedSettingsLabel.INSTANCE, IsNotHiddenCheck.INSTANCE),
                // ------------------------------------------------------------
                // LIST COLUMNS
                // ------------------------------------------------------------

                // Calls ShowLauncherAction to show the launcher again.
                new SearchItem(false, null, null, null, FixedValueFiftyFour.INSTANCE, null, null, SettingsKeys.listColumns, null, null, null, null, null, ShowLauncherAction.INSTANCE, null, false, null, null, false, true, false, false, 3661679),
                // ------------------------------------------------------------
                // EXTERNAL HOME APP
                // ------------------------------------------------------------

                // Delegates to AppUi.showHomeAppPicker().
                new SearchItem(false, ExtAppOnHomeLabel.INSTANCE, null, null, ExtAppIconProvider.INSTANCE, null, null, null, null, null, null, null, null, null, ApplyExpertModeAction.INSTANCE, true, null, null, false, true, false, false, 3620845),
                // ------------------------------------------------------------
                // LAUNCHER MODE
                // ------------------------------------------------------------

                new SearchItem(false, LauncherModeLabel.INSTANCE, null, null, null, null, Settings.launcherMode, null, null, null, null, EnabledFlagProvider.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613),
                // ------------------------------------------------------------
                // LEFT / BOTTOM LAUNCHER BUTTONS
                // ------------------------------------------------------------

                new SearchItem(false, LeftButtonLabel.INSTANCE, null, null, null, null, Settings.leftButtonVisible, null, null, null, null, null, null, UpdateOverlayVisibilityAction.INSTANCE, null, false, null, null, false, true, false, false, 3661757),
                new SearchItem(false, BottomButtonLabel.INSTANCE, null, null, null, null, Settings.bottomButtonVisible, null, null, null, null, null, null, RestartRequiredNotice.INSTANCE, null, false, null, null, false, true, false, false, 3661757),
                // ------------------------------------------------------------
                // IP ADDRESS DISPLAY
                // ------------------------------------------------------------

                new SearchItem(false, ShowIpAddressLabel.INSTANCE, null, null, null, null, Settings.showIpAddress, null, null, null, null, null, null, HideOverlayAction.INSTANCE, null, false, PlayerSelectAction.INSTANCE, null, false, true, false, false, 3596221)}), null, null, false, null, null, false, false, false, false, 4190205);
    }
}
