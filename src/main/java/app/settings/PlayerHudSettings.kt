/*
 * Declares the player HUD settings screen as a tree of PreferenceItem nodes. Their titles, icons,
 * option lists, conditions and actions are the small function objects of this package, each called
 * with a ServiceSetupState. Values live in Settings entries. The tree groups them into a clock
 * section, a HUD chooser, a menu-and-HUD section of six entries, and four entries without option
 * lists. Action objects push a saved value into an open PlayerActivity, while condition objects
 * read flags from the state.
 */
package app.settings

/**
 * buildItems() runs as a constructor argument, so every PlayerHudSettings instance gets a freshly
 * built child list. Its nodes still share the same singleton function objects and Settings
 * entries.
 */
class PlayerHudSettings : PreferenceItem(title = HudSettingsTitleItem, iconResId = HudIconG1Item, items = buildItems())

/**
 * The casts narrow each Function1<ServiceSetupState, Any> to the return type PreferenceItem
 * expects. Type arguments are erased, so the casts are not checked at runtime, and each object
 * must really return a matching value; HudNotHiddenCondition, for example, returns a Boolean.
 */
private fun buildItems(): List<PreferenceItem?> {
    /**
     * Entries appear in this order: the clock group, the HUD chooser, the menu-and-HUD group, then
     * denyBuffer and archiveMarker flagged isAdvanced and denyStatus and blackScreen flagged
     * isLegacy.
     */
    return listOf(

        PreferenceItem(
            title = ClockAlwaysTitleItem,
            iconResId = OverlayIconItem,
            items = listOf(
                PreferenceItem(
                    title = ClockAlwaysSummaryItem,
                    iconResId = OverlayIconItemTwo,
                    optionsDict = OverlayPositionOptions as Function1<ServiceSetupState, MutableMap<String, String>>,
                    value = Settings.clockOverlayPosition,
                    action = ClockOverlayPositionAction as Function1<ServiceSetupState, Unit?>,
                ),
                PreferenceItem(
                    title = SecondsUnitItem,
                    value = Settings.secondsDelay,
                ),
            )
        ),

        PreferenceItem(
            title = HudTitleItem,
            iconResId = HudIconSecondaryItem,
            value = Settings.hudHideDelay,
            optionsDict = HudPositionOptions as Function1<ServiceSetupState, MutableMap<String, String>>,
            condition = HudNotHiddenCondition as Function1<ServiceSetupState, Boolean?>,
            action = HudHideAction as Function1<ServiceSetupState, Unit?>,
        ),

        PreferenceItem(
            title = PlayerMenuAndHudTitleItem,
            summary = MenuTypeEllipsisItem,
            iconResId = HudIconPlayerMenuItem,
            items = listOf(

                PreferenceItem(
                    title = KeepHudInMenuTitleItem,
                    value = Settings.keepHudInMenu,
                ),

                PreferenceItem(
                    title = HideUiTitleItem,
                    iconResId = HudIconClockItem,
                    value = Settings.hideUi,
                    optionsDict = HudDelayOptions as Function1<ServiceSetupState, MutableMap<String, String>>,
                    isAdvanced = true,
                ),

                PreferenceItem(
                    title = StreamQualityTitleItem,
                    iconResId = HudIconNameItem,
                    value = Settings.streamQuality,
                    optionsDict = HudQualityOptions as Function1<ServiceSetupState, MutableMap<String, String>>,
                ),

                ConditionalPreferenceItem(
                    title = PlayerMenuTypeTitleItem,
                    condition = MenuAndHudHiddenCondition as Function1<ServiceSetupState, Boolean?>,
                ),

                PreferenceItem(
                    title = MenuTypeSummaryItem,
                    iconResId = HudIconH2Item,
                    value = Settings.hudPosition,
                    optionsDict = ChannelOptionsSource as Function1<ServiceSetupState, MutableMap<String, String>>,
                    condition = HudVisibleWhenNotHiddenCondition as Function1<ServiceSetupState, Boolean?>,
                    isAdvanced = true,
                ),

                PreferenceItem(
                    title = HideMenuTitleItem,
                    iconResId = HudIconQItem,
                    value = Settings.hideMenu,
                    optionsDict = HudTimeoutOptions as Function1<ServiceSetupState, MutableMap<String, String>>,
                    condition = HudVisibleCondition as Function1<ServiceSetupState, Boolean?>,
                    isAdvanced = true,
                ),
            )
        ),

        PreferenceItem(
            title = DenyBufferTitleItem,
            value = Settings.denyBuffer,
            isAdvanced = true,
        ),

        PreferenceItem(
            title = DenyStatusTitleItem,
            value = Settings.denyStatus,
            isLegacy = true,
        ),

        PreferenceItem(
            title = ArchiveMarkerTitleItem,
            value = Settings.archiveMarker,
            condition = PlaybackStateSource as Function1<ServiceSetupState, Boolean?>,
            action = ArchiveMarkerApplyAction as Function1<ServiceSetupState, Unit?>,
            isAdvanced = true,
        ),

        PreferenceItem(
            title = BlackScreenTitleItem,
            value = Settings.blackScreen,
            isLegacy = true,
        ),
    )
}
