/*
 * Defines a settings group with two children. One is a codec choice bound to Settings.codecSetting
 * with QualityOptions labels. The other is a maximize-size choice bound to Settings.maxSizeSetting
 * with QualityPercentages labels.
 */
package app.settings;

import java.util.Arrays;

public final class StudioSettingsGroup extends SearchItem {
    private static SearchItem[] createItems() {
        SearchItem[] items = new SearchItem[2];
        items[0] = new SearchItem(false, CodecTitle.INSTANCE, null, null, CodecIcon.INSTANCE, null, Settings.codecSetting, null, QualityOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        // Only this child passes an action, OpenStudioAction, which goes in the fourteenth
        // argument.
        items[1] = new SearchItem(false, MaximizeSizeTitle.INSTANCE, null, null, MaximizeSizeIcon.INSTANCE, null, Settings.maxSizeSetting, null, QualityPercentages.INSTANCE, null, null, null, null, OpenStudioAction.INSTANCE, null, false, null, null, false, false, false, false, 4185773);
        return items;
    }

    public StudioSettingsGroup() {
        // The group sets only its title and its child list; it has no icon or predicate of its
        // own.
        super(false, StudioModeTitle.INSTANCE, null, null, null, null, null, null, null, null, null, null, Arrays.asList(createItems()), null, null, false, null, null, false, false, false, false, 4190205);
    }
}
