package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * Root of the settings tree; its child list comes from buildItems, which runs once per
 * construction, so every instance gets fresh item objects.
 */
public final class SettingsItems extends SearchItem {
    public SettingsItems() {
        // The SearchItem constructor is positional, so a value moved one slot lands in a different
        // field; copy an existing call as the template when adding entries.
        super(false, ExtendedSettingsLabel.INSTANCE, null, null, IconF3Supplier.INSTANCE, null, null, null, null, null, null, null, buildItems(), null, null, false, null, null, false, false, false, false, 4190189);
    }

    /**
     * Builds the top-level entries in display order. The array size must match the highest index
     * filled, because an unfilled slot stays null and ends up in the returned list.
     */
    private static List<SearchItem> buildItems() {
        // Eighteen slots, indices 0 to 17; a new top-level entry means raising this size as well
        // as adding the assignment.
        SearchItem[] items = new SearchItem[18];
        items[0] = new SearchItem(false, BuildTimestampSummaryProvider.INSTANCE, null, DeviceInfoReport.INSTANCE, FolderIconProvider.INSTANCE, null, null, null, null, null, null, null, null, null, ShowInstallationInfo.INSTANCE, false, ChildModeNameSubmitAction.INSTANCE, null, false, false, false, false, 4112357);
        items[1] = new SearchItem(false, UserExpLevelLabel.INSTANCE, null, null, BackIconSupplier.INSTANCE, null, Settings.USER_EXPERIENCE_LEVEL, null, ExpertModeOptionsProvider.INSTANCE, null, null, null, null, SyncOffsetFlags.INSTANCE, null, false, null, null, false, false, false, false, 4185773);
        items[2] = new ProfilesConfig();
        items[3] = new SearchItem(false, SettingsMenuTitleProvider.INSTANCE, null, null, TuneIconProvider.INSTANCE, null, null, null, null, null, null, ExpertModeEnabledCheck.INSTANCE, null, null, OpenSystemIntentAction.INSTANCE, false, null, null, false, false, false, false, 4175853);
        items[4] = new SearchItem(false, ChannelManagerTitleProvider.INSTANCE, null, ChannelManagerMenuLabel.INSTANCE, SettingsIcon1.INSTANCE, null, null, null, null, null, null, GetStateI.INSTANCE, null, null, ShowDialogAction.INSTANCE, false, null, null, false, true, false, false, 3651557);

        // Children of the channel list group in items[5]; their order here is the order they are
        // listed in.
        SearchItem[] channelListItems = new SearchItem[8];
        channelListItems[0] = new SearchItem(false, ChannelListFirstOptionTitle.INSTANCE, null, ChannelListFirstOptionSummary.INSTANCE, null, null, Settings.CHANNEL_LIST_FIRST_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229);
        channelListItems[1] = new SearchItem(false, ChannelListSecondOptionTitle.INSTANCE, null, ChannelListSecondOptionSummary.INSTANCE, null, null, Settings.CHANNEL_LIST_SECOND_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229);
        channelListItems[2] = new SearchItem(false, ProviderChannelOptionTitle.INSTANCE, null, AppliesToProviderLoadedText.INSTANCE, null, null, Settings.PROVIDER_CHANNEL_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229);
        // This is the only channel list entry with an enabled check, so it alone depends on state
        // when the group is shown.
        channelListItems[3] = new SearchItem(false, RemoveDuplicatesText.INSTANCE, null, AppliesToFinalListText.INSTANCE, null, null, Settings.REMOVE_DUPLICATE_CHANNELS, null, null, null, null, RemoveDuplicatesEnabledCheck.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667893);
        channelListItems[4] = new SearchItem(false, ChannelListThirdOptionTitle.INSTANCE, null, null, null, null, Settings.CHANNEL_LIST_THIRD_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949);
        channelListItems[5] = new SearchItem(false, ChannelListFourthOptionTitle.INSTANCE, null, null, ChannelListFourthOptionIcon.INSTANCE, null, Settings.CHANNEL_LIST_FOURTH_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221);
        channelListItems[6] = new SearchItem(false, ChannelListFifthOptionTitle.INSTANCE, null, null, ChannelListFifthOptionIcon.INSTANCE, null, Settings.CHANNEL_LIST_FIFTH_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221);
        channelListItems[7] = new SearchItem(false, ChannelListChoiceTitle.INSTANCE, null, null, ChannelListChoiceIcon.INSTANCE, null, Settings.CHANNEL_LIST_CHOICE, null, ChannelListChoiceOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        // Arrays.asList gives a fixed-size view over the array, so the child list cannot be added
        // to or removed from later.
        items[5] = new SearchItem(false, ChannelListGroupTitle.INSTANCE, null, ChannelListGroupSummary.INSTANCE, ChannelListGroupIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(channelListItems), null, null, false, null, null, false, false, false, false, 4190181);
        items[6] = new SearchItem(false, GeneralFirstOptionTitle.INSTANCE, null, null, null, null, Settings.GENERAL_FIRST_OPTION, null, null, null, null, GeneralFirstOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
        items[7] = new CustomSettingsItem();

        // Children of the access group in items[8]; the access code entry pairs a stored setting
        // with the validation step that runs on it.
        SearchItem[] accessItems = new SearchItem[4];
        accessItems[0] = new SearchItem(false, AccessFirstActionTitle.INSTANCE, null, null, AccessFirstActionIcon.INSTANCE, null, null, null, null, null, null, AccessFirstActionEnabledCheck.INSTANCE, null, null, AccessFirstAction.INSTANCE, false, null, null, false, false, false, false, 4175853);
        accessItems[1] = new SearchItem(false, AccessSecondActionTitle.INSTANCE, null, null, AccessSecondActionIcon.INSTANCE, null, null, null, null, null, null, AccessSecondActionEnabledCheck.INSTANCE, null, null, AccessSecondAction.INSTANCE, false, null, null, false, false, false, false, 4175853);
        // DefaultFortyValue and ValidateStoredValue are attached to this entry through separate
        // positional slots, so they only apply while those slots stay unchanged.
        accessItems[2] = new SearchItem(false, AccessCodeTitle.INSTANCE, null, null, DefaultFortyValue.INSTANCE, null, Settings.ACCESS_CODE, null, null, null, null, NotSetFlagCheck.INSTANCE, null, ValidateStoredValue.INSTANCE, null, false, null, null, false, false, false, false, 4183981);
        accessItems[3] = new SearchItem(false, ChildCategoriesText.INSTANCE, null, null, null, null, Settings.CHILD_CATEGORIES, null, null, null, null, ChildCategoriesEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
        items[8] = new SearchItem(false, AccessGroupTitle.INSTANCE, null, null, AccessGroupIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(accessItems), null, null, false, null, null, false, true, false, false, 3665901);

        // Backup children mix action entries with a section header; the header's place in the list
        // sets where it appears among them.
        List<SearchItem> backupItems = Arrays.asList(new SearchItem[]{
                new SearchItem(false, BackupFirstEntryTitle.INSTANCE, null, BackupFirstEntrySummary.INSTANCE, BackupFirstEntryIcon.INSTANCE, null, null, null, null, null, null, BackupFirstEntryEnabledCheck.INSTANCE, null, null, BackupFirstEntryAction.INSTANCE, false, null, null, false, false, false, false, 4175845),
                new SearchItem(false, BackupSecondEntryTitle.INSTANCE, null, BackupSecondEntrySummary.INSTANCE, BackupSecondEntryIcon.INSTANCE, null, null, null, null, null, null, BackupSecondEntryEnabledCheck.INSTANCE, null, null, BackupSecondEntryAction.INSTANCE, false, null, null, false, false, false, false, 4175845),
                new ToggleItem(BackupHeaderTitle.INSTANCE, null, 2),
                new SearchItem(false, BackupThirdEntryTitle.INSTANCE, null, null, BackupThirdEntryIcon.INSTANCE, null, null, null, null, null, null, null, null, null, BackupThirdEntryAction.INSTANCE, false, null, null, false, false, false, false, 4177901),
                new SearchItem(false, BackupFourthEntryTitle.INSTANCE, null, null, BackupFourthEntryIcon.INSTANCE, null, null, null, null, null, null, null, null, null, BackupFourthEntryAction.INSTANCE, false, null, null, false, false, false, false, 4177901)});
        // Unlike the other groups, this one also takes a button label and an info list next to its
        // children.
        items[9] = new SearchItem(false, BackupSectionTitle.INSTANCE, BackupDataButtonLabel.INSTANCE, null, IconR2Supplier.INSTANCE, null, null, null, null, null, BackupInfoList.INSTANCE, BackupSectionEnabledCheck.INSTANCE, backupItems, null, null, false, null, null, false, true, false, false, 3662825);
        // A header with a title and a summary that splits the top-level list; the entries after it
        // follow it in display order.
        items[10] = new ToggleItem(SectionHeaderTitle.INSTANCE, SectionHeaderSummary.INSTANCE);
        items[11] = new SearchItem(false, ActionEntryTitle.INSTANCE, null, null, ActionEntryIcon.INSTANCE, null, null, null, null, null, null, null, null, null, ActionEntryAction.INSTANCE, true, null, null, false, true, false, false, 3620845);
        items[12] = new SearchItem(false, GeneralSecondOptionTitle.INSTANCE, null, null, null, null, Settings.GENERAL_SECOND_OPTION, null, null, null, null, GeneralSecondOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        items[13] = new SearchItem(false, GeneralChoiceTitle.INSTANCE, null, null, GeneralChoiceIcon.INSTANCE, null, Settings.GENERAL_CHOICE, null, GeneralChoiceOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        items[14] = new SearchItem(false, GeneralThirdOptionTitle.INSTANCE, null, null, null, null, Settings.GENERAL_THIRD_OPTION, null, null, null, null, GeneralThirdOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667901);
        items[15] = new SearchItem(false, GeneralFourthOptionTitle.INSTANCE, null, null, null, null, Settings.GENERAL_FOURTH_OPTION, null, null, null, null, GeneralFourthOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);

        // Children of the time group in items[16]; TIME_OFFSET_MINUTES pairs TimeOffsetOptions
        // with IntervalMinutesSetter.
        SearchItem[] timeItems = new SearchItem[8];
        timeItems[0] = new SearchItem(false, TimeChoiceTitle.INSTANCE, null, null, TimeChoiceIcon.INSTANCE, null, Settings.TIME_CHOICE, null, TimeChoiceOptions.INSTANCE, null, null, null, null, TimeChoiceChangeAction.INSTANCE, null, false, null, null, false, false, true, false, 3137197);
        timeItems[1] = new SearchItem(false, TimeOffsetTitle.INSTANCE, null, null, QIconSupplier.INSTANCE, null, Settings.TIME_OFFSET_MINUTES, null, TimeOffsetOptions.INSTANCE, null, null, null, null, IntervalMinutesSetter.INSTANCE, null, false, null, null, false, false, true, false, 3137197);
        timeItems[2] = new SearchItem(false, TimeWarpLabel.INSTANCE, null, null, TimeWarpIcon.INSTANCE, null, Settings.TIME_WARP_LIVE, null, TimeWarpOptions.INSTANCE, null, null, TimeWarpEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        timeItems[3] = new SearchItem(false, TimeFirstOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_FIRST_OPTION, null, null, null, null, TimeFirstOptionEnabledCheck.INSTANCE, null, TimeFirstOptionChangeAction.INSTANCE, null, false, null, null, false, false, true, false, 3135421);
        timeItems[4] = new SearchItem(false, TimeSecondOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_SECOND_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661);
        timeItems[5] = new SearchItem(false, TimeThirdOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_THIRD_OPTION, null, null, null, null, TimeThirdOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        timeItems[6] = new SearchItem(false, TimeSecondChoiceTitle.INSTANCE, null, null, TimeSecondChoiceIcon.INSTANCE, null, Settings.TIME_SECOND_CHOICE, null, TimeSecondChoiceOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        timeItems[7] = new SearchItem(false, TimeFourthOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_FOURTH_OPTION, null, null, null, null, TimeFourthOptionEnabledCheck.INSTANCE, null, TimeFourthOptionChangeAction.INSTANCE, null, false, null, null, false, false, false, false, 4183997);
        items[16] = new SearchItem(false, TimeGroupTitle.INSTANCE, null, null, TimeGroupIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(timeItems), null, null, false, null, null, false, true, false, false, 3665901);

        // Children of the category group in items[17]; only SPLIT_CHANNELS has a follow-up action,
        // which shows a restart notice.
        SearchItem[] categoryItems = new SearchItem[6];
        categoryItems[0] = new SearchItem(false, CategoryFirstOptionTitle.INSTANCE, null, null, null, null, Settings.CATEGORY_FIRST_OPTION, null, null, null, null, CategoryFirstOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
        categoryItems[1] = new SearchItem(false, CategorySecondOptionTitle.INSTANCE, null, null, null, null, Settings.CATEGORY_SECOND_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        categoryItems[2] = new SearchItem(false, FavChannelsCategoryTitle.INSTANCE, null, null, null, null, Settings.FAV_CHANNELS_CATEGORY, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        categoryItems[3] = new SearchItem(false, PremiumPreviewText.INSTANCE, null, null, null, null, Settings.PREMIUM_PREVIEW, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        categoryItems[4] = new SearchItem(false, SplitChannelsText.INSTANCE, null, null, null, null, Settings.SPLIT_CHANNELS, null, null, null, null, null, null, RestartRequiredNotice.INSTANCE, null, false, null, null, false, false, false, false, 4186045);
        categoryItems[5] = new SearchItem(false, CategoryThirdOptionTitle.INSTANCE, null, null, null, null, Settings.CATEGORY_THIRD_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        items[17] = new SearchItem(false, CategoryGroupTitle.INSTANCE, null, null, CategoryGroupIcon.INSTANCE, null, null, null, null, null, null, CategoryGroupEnabledCheck.INSTANCE, Arrays.asList(categoryItems), null, null, false, null, null, false, true, false, false, 3663853);
        // The returned list is backed by the items array and has a fixed size.
        return Arrays.asList(items);
    }
}
