/*
 * Defines one settings section as a SearchItem tree. The screen item gets a description, a preview
 * text, an icon and nine children built by createItems. Each child ties a Settings key to a label
 * provider and, where given, an icon provider, an options map provider and a ServiceSetupState
 * predicate, each kept in the same argument slot. The trailing integers are passed to SearchItem
 * as they stand and differ between children.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class GuideSettingsScreen extends SearchItem {

    public GuideSettingsScreen() {
        super(false, SectionDescProvider.instance, PremiumFeaturePreviewProvider.instance, null, GuideSectionIcon.instance, null, null,
                null, null, null, null, null,
                createItems(), null, null,
                false, null, null, false, false, false, false, 4190185);
    }

    private static List createItems() {
        SearchItem[] items = new SearchItem[9];
        Settings key = Settings.listDescKey;
        // ThresholdPredicate, in the predicate slot, is true only while the threshold setting is
        // at most 70.
        items[0] = new SearchItem(false, ListDescAllowProvider.instance, null, null, null, null, key,
                null, null, null, null, ThresholdPredicate.instance, null, null,
                null, false, null, null, false, false, true, false, 3143613);
        // InvertedPercentListProvider saves 100 minus the shown percentage, so picking "30%"
        // stores "70".
        items[1] = new SearchItem(false, TvGuideTransparencyProvider.instance, null, null, IconProvider2.instance, null, Settings.tvGuideTransparencyKey,
                null, InvertedPercentListProvider.instance, null, null, null, null, null,
                null, false, null, null, false, false, false, false, 4193965);
        key = Settings.prevNDescKey;
        // This entry's predicate needs no SBS mode and an active ready provider; the next entry's
        // needs only no SBS mode.
        items[2] = new SearchItem(false, PrevNDescProvider.instance, null, null, IconProvider3.instance, null, key,
                null, AutoDetectedOptionsProvider.instance, null, null, SbsDetectedPredicate.instance, null, null,
                null, false, null, null, false, false, false, false, 4191917);
        key = Settings.nextNDescKey;
        items[3] = new SearchItem(false, NextNDescProvider.instance, null, null, ZoneIconProvider.instance, null, key,
                null, NumberListProvider.instance, null, null, SbsModeNotSelectedPredicate.instance, null, null,
                null, false, null, null, false, false, false, false, 4191917);
        // Index 4 holds a nested page instead of a single setting.
        items[4] = new PlaybackSettingsPage();
        items[5] = new SearchItem(false, NoNotShowPosterProvider.instance, null, null, null, null, Settings.noNotShowPosterKey,
                null, null, null, null, null, null, null,
                null, false, null, null, false, false, false, false, 4194237);
        items[6] = new SearchItem(false, NoHintsProvider.instance, null, null, null, null, Settings.noHintsKey,
                null, null, null, null, null, null, null,
                null, false, null, null, false, false, false, false, 4194237);
        items[7] = new SearchItem(false, CurrentEpgInfoProvider.instance, null, null, null, null, Settings.currentEpgInfoKey,
                null, null, null, null, null, null, null,
                null, false, null, null, false, false, false, false, 4194237);
        items[8] = new SearchItem(false, ScrollSpeedDescProvider.instance, null, null, HIconProvider.instance, null, Settings.scrollSpeedKey,
                null, PercentListProvider.instance, null, null, null, null, null,
                null, false, null, null, false, false, true, false, 3145389);
        // Arrays.asList returns a fixed-size list backed by the array, so children cannot be added
        // or removed later.
        return Arrays.asList(items);
    }
}
