/*
 * Declares the EPG settings section as a SearchItem tree. The root has a title, an icon, a
 * predicate and a list of ten child items, built anew on each constructor call. Every item is set
 * up through lambdas that take the ServiceSetupState. Titles, summaries, options, predicates and
 * actions therefore run when the screen asks for them, not here.
 */
package app.settings;

import java.util.Arrays;

public final class EpgSettings extends SearchItem {
    public EpgSettings() {
        // The children come from buildItems in array order, which is the order of the list.
        // EpgEnabledCheck sits in the twelfth argument, the same slot the children use for their
        // own predicates.
        super(false, EpgSettingsTitle.INSTANCE, null, null, EpgIconOne.INSTANCE, null, null, null, null, null, null, EpgEnabledCheck.INSTANCE, Arrays.asList(buildItems()), null, null, false, null, null, false, false, false, false, 4188141);
    }

    private static SearchItem[] buildItems() {
        // Items bound to a stored setting pass its Settings key as the seventh argument, and an
        // options lambda as the ninth where there are choices. Action items pass their lambda as
        // the fourteenth or fifteenth argument. The two ToggleItem entries each pair a title with
        // a flag predicate.
        return new SearchItem[]{new SearchItem(false, EpgFrequencyTitle.INSTANCE, null, null, EpgConstant68.INSTANCE, null, Settings.EPG_UPDATE_FREQUENCY, null, EpgHistoryOptions.INSTANCE, null, null, NotHiddenFlag.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341), new SearchItem(false, ScheduleEpgReloadTitle.INSTANCE, null, EpgStatusSummary.INSTANCE, EpgIconStart.INSTANCE, null, null, null, null, null, null, null, null, null, ShowEpgInfoAction.INSTANCE, false, null, null, false, false, false, false, 4177893), new SearchItem(false, UserEpgSourcesTitle.INSTANCE, null, EpgSourceText.INSTANCE, EpgIconMiddle.INSTANCE, null, null, null, null, null, null, EpgReloadEnabled.INSTANCE, null, null, ApplyEpgSettings.INSTANCE, false, null, null, false, true, false, false, 3651557), new ToggleItem(VisualSettingsTitle.INSTANCE, ExtendedVisibleFlag.INSTANCE), new SearchItem(false, NoTeleguideTitle.INSTANCE, null, NoTeleguideLabel.INSTANCE, null, null, Settings.NO_TELEGUIDE, null, null, null, null, HiddenInverseFlag.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143605), new ToggleItem(ExtendedSettingsTitle.INSTANCE, ExtendedEnabledFlag.INSTANCE), new SearchItem(false, MultiThreadedTitle.INSTANCE, null, null, null, null, Settings.EPG_MULTI_THREADED, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661), new SearchItem(false, MaxHistoryTitle.INSTANCE, null, null, EpgIconEnd.INSTANCE, null, Settings.MAX_EPG_HISTORY, null, AutoDetectedDayOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389), new SearchItem(false, MapChannelTitle.INSTANCE, null, null, EpgConstant56.INSTANCE, null, Settings.EPG_CHANNEL_MAPPING, null, TvgNameMatchOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389), new SearchItem(false, ClearDownloadedTitle.INSTANCE, null, null, EpgIconTwo.INSTANCE, null, null, null, null, null, null, null, null, EpgResetAction.INSTANCE, null, true, null, null, false, false, true, false, 3104749)};
    }
}
