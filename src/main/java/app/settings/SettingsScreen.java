/*
 * Assembles the visual settings page as one parent SearchItem whose children are the rows from
 * buildItems. Each row is wired from this package's singleton lambdas: a title, a constant id,
 * optionally a stored setting, an options map or choice list, a boolean predicate, and actions.
 * Every lambda takes a ServiceSetupState, and the actions use its activity.
 */
package app.settings;

import java.util.Arrays;

public final class SettingsScreen extends SearchItem {
    /**
     * The parent has no setting of its own. Its title comes from VisualSettingsTitle and its
     * constant from Id34Alt. Arrays.asList wraps the children in a fixed-size list backed by the
     * array.
     */
    public SettingsScreen() {
        super(
                false,
                VisualSettingsTitle.INSTANCE,
                null,
                null,
                Id34Alt.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Arrays.asList(buildItems()),
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4190189
        );
    }

    /**
     * Returns fourteen rows in list order: twelve full SearchItem calls and two ToggleItem rows.
     * Argument positions are fixed: second the title, fourth a subtitle, fifth the id, seventh the
     * setting, ninth an options map, tenth a choice list, twelfth a boolean lambda. Fourteenth
     * holds a lambda that applies or announces a change, fifteenth one that opens a picker. Moving
     * an argument silently rewires a row.
     */
    private static SearchItem[] buildItems() {
        // The language row pairs LanguageOptions keys with Settings.languageSetting, so the empty
        // Auto key and RestartAppAction's empty check refer to the same stored value.
        return new SearchItem[]{
                new SearchItem(false, UiLanguageTitle.INSTANCE, null, LanguageDescription.INSTANCE, Id33.INSTANCE, null, Settings.languageSetting, null, LanguageOptions.INSTANCE, null, null, IsOptionDisabled.INSTANCE, null, RestartAppAction.INSTANCE, null, false, null, null, false, false, false, false, 4183717),
                new SearchItem(false, TimeImportTitle.INSTANCE, null, CurrentTimeText.INSTANCE, null, null, Settings.autoTimeSetting, null, null, null, null, null, null, ToggleAutoTimeAction.INSTANCE, null, false, null, null, false, true, false, false, 3661749),
                new SearchItem(false, WallpaperTitle.INSTANCE, null, LanguageSummary.INSTANCE, Id35.INSTANCE, null, null, null, null, null, null, StorageDirectoryValue.INSTANCE, null, null, WallpaperPickerDialog.INSTANCE, false, null, null, false, false, false, false, 4175845),
                new SearchItem(false, PaletteStyleTitle.INSTANCE, null, null, Id34.INSTANCE, null, Settings.paletteStyleSetting, null, RandomChoiceOptions.INSTANCE, null, null, null, null, null, OpenOptionsDialogMode6.INSTANCE, false, null, null, false, false, false, false, 4177581),
                new ToggleItem(TextStyleTitle.INSTANCE, null, 2),
                new SearchItem(false, FontStyleTitle.INSTANCE, null, null, Id29.INSTANCE, null, Settings.themeSetting, null, FontSizeOptions.INSTANCE, FontSizeChoices.INSTANCE, null, null, null, ApplyThemeAction.INSTANCE, null, false, null, null, false, false, false, false, 4185261),
                new SearchItem(false, TextShadowSizeTitle.INSTANCE, null, null, Id28.INSTANCE, null, Settings.refreshIntervalSetting, null, PercentOptions.INSTANCE, null, null, IsNotEnabledFlag.INSTANCE, null, SaveAndRestartAction.INSTANCE, null, false, null, null, false, true, false, false, 3659437),
                new SearchItem(false, TextWidthSizeTitle.INSTANCE, null, null, Id27.INSTANCE, null, Settings.textWidthSetting, null, TextWeightOptions.INSTANCE, null, null, IsPieOrNewer.INSTANCE, null, RestartRequiredAction.INSTANCE, null, false, null, null, false, true, false, false, 3659437),
                new SearchItem(false, TextColorTitle.INSTANCE, null, null, Id70.INSTANCE, null, Settings.textColorSetting, null, null, null, null, null, null, null, OpenOptionsDialogMode5.INSTANCE, true, null, null, false, false, false, false, 4145069),
                new SearchItem(false, AccentTextColorTitle.INSTANCE, null, null, Id71.INSTANCE, null, Settings.accentTextColorSetting, null, null, null, null, null, null, null, OpenOptionsDialogMode3.INSTANCE, true, null, null, false, false, false, false, 4145069),
                new ToggleItem(ExtendedSettingsTitle.INSTANCE, IsFlagUnset.INSTANCE),
                new SearchItem(false, AnimationsTitle.INSTANCE, null, null, Id30.INSTANCE, null, Settings.animationsSetting, null, AnimationOptions.INSTANCE, null, null, null, null, RestartRequiredNotice.INSTANCE, null, false, null, null, false, true, false, false, 3661485),
                new SearchItem(false, ScreenMarginsTitle.INSTANCE, null, null, Id31.INSTANCE, null, Settings.screenMarginsSetting, null, NumberRangeOptions.INSTANCE, null, null, IsNotRestrictedAndNotBlocked.INSTANCE, null, ApplyWindowFlagsAction.INSTANCE, null, false, null, null, false, true, false, false, 3659437),
                new SearchItem(false, TransparentWindowTitle.INSTANCE, null, null, Id32.INSTANCE, null, Settings.transparentWindowSetting, null, null, null, null, null, null, HidePlayerHudAction.INSTANCE, null, false, null, null, false, false, true, false, 3137453)
        };
    }
}
