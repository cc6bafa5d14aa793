/*
 * Declares the logo settings group as a SearchItem with three nested SearchItem children. Each
 * child is tied to one Settings key and wired to its own label, value, options and action
 * functions. The parent's label comes from LogoPreferLabel, and HiddenFlagInverter, which is true
 * only when isDebug is false, sits among its arguments.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class ChannelLogoConfig extends SearchItem {
    public ChannelLogoConfig() {
        super(false,
                LogoPreferLabel.INSTANCE,
                null, null,
                LogoPriorityValue.INSTANCE,
                null, null, null, null, null, null,
                HiddenFlagInverter.INSTANCE,
                createItems(),
                null, null, false, null, null, false, false, true, false, 3139565);
    }

    // Nested entries: logo source, channel icons folder, ignored words
    private static List createItems() {
        // The order of this array sets the order of the children: logo source, icons folder,
        // ignored words.
        SearchItem[] items = new SearchItem[3];
        Settings logoSource = Settings.logoSource;
        // The logo source child gets its choices from LogoSourceOptions and passes
        // EpgSourceSelector, which copies the setting into SourceResolver.
        items[0] = new SearchItem(false,
                LogoPreferTitle.INSTANCE,
                null, null,
                LogoSourceValue.INSTANCE,
                null, logoSource, null,
                LogoSourceOptions.INSTANCE,
                null, null, null, null,
                EpgSourceSelector.INSTANCE,
                null, false, null, null, false, false, false, false, 4185773);
        Settings channelIconsDir = Settings.channelIconsDir;
        // The icons folder child passes ReadStoragePermissionAction, which checks the read
        // permission before a file scan.
        items[1] = new SearchItem(false,
                ChannelIconsDirLabel.INSTANCE,
                null, null,
                ChannelIconsValue.INSTANCE,
                null, channelIconsDir, null, null, null, null, null, null, null,
                ReadStoragePermissionAction.INSTANCE,
                false, null, null, false, false, false, false, 4177837);
        Settings ignoredWords = Settings.ignoredWords;
        // The ignored words child passes ReloadScheduleAction, which schedules EpgFileMatcher.
        items[2] = new SearchItem(false,
                IgnoredWordsLabel.INSTANCE,
                null, null,
                IgnoredWordsValue.INSTANCE,
                null, ignoredWords, null, null, null, null, null, null,
                ReloadScheduleAction.INSTANCE,
                null, false, null, null, false, false, false, false, 4186029);
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // entries throws.
        return Arrays.asList(items);
    }
}
