/*
 * Assembles the display-mode settings group: a top-level SearchItem with its own text, icon and
 * check providers. It holds four child items, one each for PREF_DISPLAY_MODE, PREF_SCREEN_RES,
 * PREF_FIXED_RES and PREF_AFR.
 */
package app.settings;

import java.util.Arrays;

public final class TvQuickActionsSettings extends SearchItem {
    public TvQuickActionsSettings() {
        // Each child pairs a text provider, an icon provider and a Settings key with option and
        // check providers. PrefNotNo and PrefEqualsNo both test PREF_DISPLAY_MODE against "no", so
        // for any stored value exactly one of the PREF_SCREEN_RES and PREF_FIXED_RES children gets
        // true. Only the PREF_FIXED_RES child carries ResetDisplayModes.
        super(false, TryAfrTitle.INSTANCE, null, null, PrimaryIcon.INSTANCE, null, null,
                null, null, null, null, SupportsDisplayModes.INSTANCE,
                Arrays.asList(new SearchItem(false, TryAfrLabel.INSTANCE, null, null, PrimaryIconAlt.INSTANCE, null, Settings.PREF_DISPLAY_MODE, null,
                        PrefsSnapshot.INSTANCE, null, ModeSummaryList.INSTANCE, IsPrefBlank.INSTANCE, null, null, null, false,
                        null, null, false, false, false, false, 4190893),
                        new SearchItem(false, FixedScreenResSummary.INSTANCE, null, null, FixedScreenResIconAlt.INSTANCE, null, Settings.PREF_SCREEN_RES, null,
                                UniqueDisplayModes.INSTANCE, null, null, PrefNotNo.INSTANCE, null, null, null, false,
                                null, null, false, false, false, false, 4191917),
                        new SearchItem(false, FixedScreenResTitle.INSTANCE, null, null, FixedScreenResIcon.INSTANCE, null, Settings.PREF_FIXED_RES, null,
                                DisplayModeOptions.INSTANCE, null, null, PrefEqualsNo.INSTANCE, null, ResetDisplayModes.INSTANCE, null,
                                false, null, null, false, false, false, false, 4183725),
                        new SearchItem(false, TvQuickActionsKey.INSTANCE, null, null, SecondaryIcon.INSTANCE, null, Settings.PREF_AFR,
                                null, null, null, null, ShowSingleModeHint.INSTANCE, null, null, null, false,
                                null, null, false, false, false, false, 4192173)), null, null, true, null,
                null, false, true, false, false, 3631085);
    }
}
