/*
 * Defines a settings group whose seven children are built once per construction and passed as a
 * list, in array order. Each child wires title, icon, summary, option-map, predicate and action
 * functions into SearchItem's positional constructor. Four children bind a Settings field: player,
 * EPG frequency, DLNA and VOD merge. The other children carry only functions.
 */
package app.settings;

import java.util.Arrays;

public final class MainSettingsGroup extends SearchItem {
    /**
     * Arrays.asList keeps array order, so the index assigned here is the position of each child in
     * the group.
     */
    private static SearchItem[] createItems() {
        SearchItem[] items = new SearchItem[7];
        items[0] = new SearchItem(false, PlayerPickerTitle.INSTANCE, null, null, PlayerIcon.INSTANCE, null, Settings.playerSetting, null, PlayerOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677);
        items[1] = new SearchItem(false, EpgFrequencyTitle.INSTANCE, null, null, EpgFrequencyDefault.INSTANCE, null, Settings.epgFrequencySetting, null, EpgHoursOptions.INSTANCE, null, null, ServerAction.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        items[2] = new SearchItem(false, DlnaTitle.INSTANCE, null, null, null, null, Settings.dlnaSetting, null, null, null, null, DlnaVisible.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        // This is the only child with a summary function, StoredLinesSummary, in the fourth
        // argument; its action, RunDefaultSetup, is in the fifteenth argument.
        items[3] = new SearchItem(false, UserVodSourcesHint.INSTANCE, null, StoredLinesSummary.INSTANCE, VodIcon.INSTANCE, null, null, null, null, null, null, ExtendedVisible.INSTANCE, null, null, RunDefaultSetup.INSTANCE, false, null, null, false, true, false, false, 3651557);
        // This is the only child built as a ToggleItem; it pairs the extended title with
        // NotDisabledCheck3 instead of using the long constructor.
        items[4] = new ToggleItem(ExtendedTitle.INSTANCE, NotDisabledCheck3.INSTANCE);
        // ReloadAction fills the twelfth argument, the same slot where other children receive
        // ServerAction, DlnaVisible, ExtendedVisible or VodMergeEnabled; MediaLibraryPage is the
        // action.
        items[5] = new SearchItem(false, ReloadDataTitle.INSTANCE, null, null, ReloadIcon.INSTANCE, null, null, null, null, null, null, ReloadAction.INSTANCE, null, null, MediaLibraryPage.INSTANCE, false, null, null, false, true, false, false, 3651565);
        items[6] = new SearchItem(false, VodMergeTitle.INSTANCE, null, null, null, null, Settings.vodMergeSetting, null, null, null, null, VodMergeEnabled.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        return items;
    }

    public MainSettingsGroup() {
        // The group itself puts ReloadVisible in the twelfth argument and the child list in the
        // thirteenth.
        super(false, MediaLibraryTitle.INSTANCE, null, null, MediaLibraryIcon.INSTANCE, null, null, null, null, null, null, ReloadVisible.INSTANCE, Arrays.asList(createItems()), null, null, false, null, null, false, true, false, false, 3663853);
    }
}
