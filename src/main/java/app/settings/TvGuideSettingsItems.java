/*
 * Defines the TV guide settings group: an entry with a title and icon whose children are five
 * entries. Each child is bound to one Settings key and wired to the label, icon, option and flag
 * functions in this package.
 */
package app.settings;

import java.util.Arrays;

public final class TvGuideSettingsItems extends SearchItem {
    public TvGuideSettingsItems() {
        // The child array comes from a static helper, because a constructor cannot use instance
        // members before super runs.
        super(false, TvGuideTitleLabel.INSTANCE, null, null, TvGuideIconGetter.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(createItems()), null, null, false, null, null, false, false, false, false, 4190189);
    }

    private static final SearchItem[] createItems() {
        // The list order is: config with TvGuideOnChangeInvoker, transparency with percentage
        // options, section description with position options and TvGuideHiddenFlagInverter, large
        // preview, then auto-unfold with TvGuideEnabledInverter. Entries without options pass null
        // in that slot.
        return new SearchItem[]{new SearchItem(false, TvGuideConfigLabel.INSTANCE, null, null, null, null, Settings.TV_GUIDE_CONFIG, null, null, null, null, null, null, TvGuideOnChangeInvoker.INSTANCE, null, false, null, null, false, false, false, false, 4186045), new SearchItem(false, TvGuideTransparencyLabel.INSTANCE, null, null, TvGuideSecondIconGetter.INSTANCE, null, Settings.TV_GUIDE_TRANSPARENCY, null, TvGuideTransparencyOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965), new SearchItem(false, SectionDescriptionLabel.INSTANCE, null, null, SectionIconGetter.INSTANCE, null, Settings.TV_GUIDE_SECTION_DESC, null, TvGuideDisplayModeOptions.INSTANCE, null, null, TvGuideHiddenFlagInverter.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4191917), new SearchItem(false, TvGuideLargePreviewLabel.INSTANCE, null, null, null, null, Settings.TV_GUIDE_LARGE_PREVIEW, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SearchItem(false, TvGuideAutoUnfoldLabel.INSTANCE, null, null, null, null, Settings.TV_GUIDE_AUTO_UNFOLD, null, null, null, null, TvGuideEnabledInverter.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189)};
    }
}
