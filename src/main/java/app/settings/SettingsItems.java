/*
 * Builds the settings tree from nested SearchItem objects. SettingsItems is the root item, and
 * buildItems fills its eighteen top-level entries; five of these get child lists here: channel
 * list, access, backup, time and categories. Each entry wires shared singleton lambdas into fixed
 * constructor positions. For the lambdas shown in this package, text goes in the second argument
 * and icons in the fifth. A Settings key goes in the seventh, an option map such as
 * TimeOffsetOptions in the ninth, and checks such as NotSetFlagCheck in the twelfth. Child lists
 * go in the thirteenth and Unit-returning side effects in the fourteenth. Every construction
 * rebuilds the whole tree, but the lambdas are shared INSTANCE singletons.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class SettingsItems extends SearchItem {
    public SettingsItems() {
        // buildItems has to be static because Java allows no instance access before super()
        // returns. Its list is the thirteenth, child-list, argument; the label comes from
        // ExtendedSettingsLabel and the icon from IconF3Supplier.
        super(false, ExtendedSettingsLabel.INSTANCE, null, null, IconF3Supplier.INSTANCE, null, null, null, null, null, null, null, buildItems(), null, null, false, null, null, false, false, false, false, 4190189);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or remove
     * top-level entries, although set() can still replace one.
     */
    private static List<SearchItem> buildItems() {
        // All eighteen slots, 0 through 17, are assigned below before the array is wrapped, so the
        // returned list holds no null entries.
        SearchItem[] items = new SearchItem[18];
        items[0] = new SearchItem(false, BuildTimestampSummaryProvider.INSTANCE, null, DeviceInfoReport.INSTANCE, FolderIconProvider.INSTANCE, null, null, null, null, null, null, null, null, null, ShowInstallationInfo.INSTANCE, false, ChildModeNameSubmitAction.INSTANCE, null, false, false, false, false, 4112357);
        items[1] = new SearchItem(false, UserExpLevelLabel.INSTANCE, null, null, BackIconSupplier.INSTANCE, null, Settings.USER_EXPERIENCE_LEVEL, null, ExpertModeOptionsProvider.INSTANCE, null, null, null, null, SyncOffsetFlags.INSTANCE, null, false, null, null, false, false, false, false, 4185773);
        // ProfilesConfig and RestrictAccessSettings (items[7]) are SearchItem subclasses
        // configured by their own no-argument constructors rather than by arguments here.
        items[2] = new ProfilesConfig();
        items[3] = new SearchItem(false, SettingsMenuTitleProvider.INSTANCE, null, null, TuneIconProvider.INSTANCE, null, null, null, null, null, null, ExpertModeEnabledCheck.INSTANCE, null, null, OpenSystemIntentAction.INSTANCE, false, null, null, false, false, false, false, 4175853);
        items[4] = new SearchItem(false, ChannelManagerTitleProvider.INSTANCE, null, ChannelManagerMenuLabel.INSTANCE, SettingsIcon1.INSTANCE, null, null, null, null, null, null, ServiceStatus.INSTANCE, null, null, ShowDialogAction.INSTANCE, false, null, null, false, true, false, false, 3651557);

        // Eight entries, each bound to one Settings key in the seventh argument. Only the first
        // four also get a fourth-argument text lambda such as AppliesToProviderLoadedText or
        // AppliesToFinalListText.
        SearchItem[] channelListItems = new SearchItem[8];
        channelListItems[0] = new SearchItem(false, RemoveSdLabel.INSTANCE, null, AppliesToProviderLabel.INSTANCE, null, null, Settings.CHANNEL_LIST_FIRST_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229);
        channelListItems[1] = new SearchItem(false, RemoveSdHdLabel.INSTANCE, null, AppliesToProviderLabel2.INSTANCE, null, null, Settings.CHANNEL_LIST_SECOND_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229);
        channelListItems[2] = new SearchItem(false, ProviderChannelNameTitle.INSTANCE, null, AppliesToProviderLoadedText.INSTANCE, null, null, Settings.PROVIDER_CHANNEL_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229);
        // This is the only channel-list entry with a twelfth-argument check (IsEnabledFlag).
        channelListItems[3] = new SearchItem(false, RemoveDuplicatesText.INSTANCE, null, AppliesToFinalListText.INSTANCE, null, null, Settings.REMOVE_DUPLICATE_CHANNELS, null, null, null, null, IsEnabledFlag.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667893);
        channelListItems[4] = new SearchItem(false, RemoveTzLabel.INSTANCE, null, null, null, null, Settings.CHANNEL_LIST_THIRD_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949);
        channelListItems[5] = new SearchItem(false, ContinueTvLabel.INSTANCE, null, null, IconPrimaryLambda.INSTANCE, null, Settings.CHANNEL_LIST_FOURTH_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221);
        channelListItems[6] = new SearchItem(false, ContinueVrLabel.INSTANCE, null, null, IconSecondaryLambda.INSTANCE, null, Settings.CHANNEL_LIST_FIFTH_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221);
        // Of the eight, only this entry has a ninth-argument option lambda (AutoChoiceOptions).
        channelListItems[7] = new SearchItem(false, StreamTechLabel.INSTANCE, null, null, TextIconProvider.INSTANCE, null, Settings.CHANNEL_LIST_CHOICE, null, AutoChoiceOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        // The group is created only after channelListItems is filled, because its children are
        // passed as the thirteenth constructor argument.
        items[5] = new SearchItem(false, ProvSettingsLabel.INSTANCE, null, ProvSettingsDescLabel.INSTANCE, SettingsIcon2.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(channelListItems), null, null, false, null, null, false, false, false, false, 4190181);
        items[6] = new SearchItem(false, RunAtBootLabel.INSTANCE, null, null, null, null, Settings.GENERAL_FIRST_OPTION, null, null, null, null, NotExpiringSoonCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
        items[7] = new RestrictAccessSettings();

        // Four access entries. The third ties ACCESS_CODE to NotSetFlagCheck in the twelfth
        // argument and to ValidateStoredValue in the fourteenth, which resets codes that are not
        // four digits.
        SearchItem[] accessItems = new SearchItem[4];
        accessItems[0] = new SearchItem(false, EnterChildModeLabel.INSTANCE, null, null, PrimaryIconProvider.INSTANCE, null, null, null, null, null, null, ToggleSettingOffCheck.INSTANCE, null, null, AccessFirstAction.INSTANCE, false, null, null, false, false, false, false, 4175853);
        accessItems[1] = new SearchItem(false, ExitChildModeLabel.INSTANCE, null, null, SettingsIcon5.INSTANCE, null, null, null, null, null, null, AccessSecondActionEnabledCheck.INSTANCE, null, null, AccessSecondAction.INSTANCE, false, null, null, false, false, false, false, 4175853);
        // DefaultFortyValue sits in the fifth argument, where the other access entries place icon
        // lambdas.
        accessItems[2] = new SearchItem(false, ChildModeNumberLabel.INSTANCE, null, null, DefaultFortyValue.INSTANCE, null, Settings.ACCESS_CODE, null, null, null, null, NotSetFlagCheck.INSTANCE, null, ValidateStoredValue.INSTANCE, null, false, null, null, false, false, false, false, 4183981);
        accessItems[3] = new SearchItem(false, ChildCategoriesText.INSTANCE, null, null, null, null, Settings.CHILD_CATEGORIES, null, null, null, null, ChildCategoriesEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
        // items[8] can only be built once accessItems is complete, for the same reason as the
        // channel-list group.
        items[8] = new SearchItem(false, ChildModeSummaryProvider.INSTANCE, null, null, WarningIconProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(accessItems), null, null, false, null, null, false, true, false, false, 3665901);

        // The five backup entries are built inline. Arrays.asList still gives a fixed-size list
        // over the array literal, and the ToggleItem among them uses a three-argument constructor.
        List<SearchItem> backupItems = Arrays.asList(new SearchItem[]{
                new SearchItem(false, BackupDataTitleProvider.INSTANCE, null, StaticStringProvider.INSTANCE, SyncIconProvider.INSTANCE, null, null, null, null, null, null, StatusProvider.INSTANCE, null, null, ApplyAndReload.INSTANCE, false, null, null, false, false, false, false, 4175845),
                new SearchItem(false, BackupLoadLabel.INSTANCE, null, BackupLoadText.INSTANCE, SettingsIcon4.INSTANCE, null, null, null, null, null, null, IsNotBusy.INSTANCE, null, null, BackupSectionDialog.INSTANCE, false, null, null, false, false, false, false, 4175845),
                new ToggleItem(StaticTitleProvider.INSTANCE, null, 2),
                new SearchItem(false, BackupDataLabel.INSTANCE, null, null, FileIconProvider.INSTANCE, null, null, null, null, null, null, null, null, null, CreateDocumentLauncher.INSTANCE, false, null, null, false, false, false, false, 4177901),
                new SearchItem(false, BackupLoadLabel2.INSTANCE, null, null, DownloadIconProvider.INSTANCE, null, null, null, null, null, null, null, null, null, OpenDocumentTreeIntent.INSTANCE, false, null, null, false, false, false, false, 4177901)});
        // The backup group is the only entry in this tree with a third argument
        // (BackupDataButtonLabel). Its eleventh argument is BackupInfoList, a one-element list of
        // text.
        items[9] = new SearchItem(false, BackupSectionTitle.INSTANCE, BackupDataButtonLabel.INSTANCE, null, IconR2Supplier.INSTANCE, null, null, null, null, null, BackupInfoList.INSTANCE, StorageSettingsProvider.INSTANCE, backupItems, null, null, false, null, null, false, true, false, false, 3662825);
        // This ToggleItem uses the two-argument constructor with VisibilityPredicate, unlike the
        // three-argument form in the backup list.
        items[10] = new ToggleItem(ExtendedSettingsTitleProvider.INSTANCE, VisibilityPredicate.INSTANCE);
        items[11] = new SearchItem(false, ExternalAppOnHomeTitleProvider.INSTANCE, null, null, LinkIconProvider.INSTANCE, null, null, null, null, null, null, null, null, null, ApplyExpertModeAction.INSTANCE, true, null, null, false, true, false, false, 3620845);
        items[12] = new SearchItem(false, AutoStartLastChannelLabel.INSTANCE, null, null, null, null, Settings.GENERAL_SECOND_OPTION, null, null, null, null, IsDeviceIdNull.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        items[13] = new SearchItem(false, WaitForNetworkLabel.INSTANCE, null, null, SettingsIcon3.INSTANCE, null, Settings.GENERAL_CHOICE, null, TimeoutSecondsOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        items[14] = new SearchItem(false, ReuseCacheTitleProvider.INSTANCE, null, null, null, null, Settings.GENERAL_THIRD_OPTION, null, null, null, null, NeitherFlagEnabledCheck.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667901);
        items[15] = new SearchItem(false, AllowBadSslTitleProvider.INSTANCE, null, null, null, null, Settings.GENERAL_FOURTH_OPTION, null, null, null, null, NotDebugCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);

        // Eight time entries. timeItems[0] and timeItems[6] share TimeOffsetOptions2 as their
        // ninth argument, and timeItems[3] and timeItems[7] share TimeChoiceChangeAction as their
        // fourteenth.
        SearchItem[] timeItems = new SearchItem[8];
        timeItems[0] = new SearchItem(false, TimeShiftFromUtcLabel.INSTANCE, null, null, IconJLambda.INSTANCE, null, Settings.TIME_CHOICE, null, TimeOffsetOptions2.INSTANCE, null, null, null, null, SyncIntervalUpdate.INSTANCE, null, false, null, null, false, false, true, false, 3137197);
        // TIME_OFFSET_MINUTES offers the 49 values from TimeOffsetOptions, and
        // IntervalMinutesSetter converts the stored value to milliseconds for
        // CrashReporter.pendingOffset.
        timeItems[1] = new SearchItem(false, StaticKeyProvider.INSTANCE, null, null, QIconSupplier.INSTANCE, null, Settings.TIME_OFFSET_MINUTES, null, TimeOffsetOptions.INSTANCE, null, null, null, null, IntervalMinutesSetter.INSTANCE, null, false, null, null, false, false, true, false, 3137197);
        timeItems[2] = new SearchItem(false, TimeWarpLabel.INSTANCE, null, null, IconVLambda.INSTANCE, null, Settings.TIME_WARP_LIVE, null, HourOffsetOptionsProvider.INSTANCE, null, null, IsNotSignedIn.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        timeItems[3] = new SearchItem(false, TimeFirstOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_FIRST_OPTION, null, null, null, null, TimeFirstOptionEnabledCheck.INSTANCE, null, TimeChoiceChangeAction.INSTANCE, null, false, null, null, false, false, true, false, 3135421);
        timeItems[4] = new SearchItem(false, TimeSecondOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_SECOND_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661);
        timeItems[5] = new SearchItem(false, TimeThirdOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_THIRD_OPTION, null, null, null, null, TimeThirdOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        timeItems[6] = new SearchItem(false, DisplayedTimeShiftLabel.INSTANCE, null, null, IconJ2Lambda.INSTANCE, null, Settings.TIME_SECOND_CHOICE, null, TimeOffsetOptions2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        timeItems[7] = new SearchItem(false, TimeFourthOptionTitle.INSTANCE, null, null, null, null, Settings.TIME_FOURTH_OPTION, null, null, null, null, TimeFourthOptionEnabledCheck.INSTANCE, null, TimeChoiceChangeAction.INSTANCE, null, false, null, null, false, false, false, false, 4183997);
        // The time group wraps timeItems as its thirteenth argument, so the array must be complete
        // first.
        items[16] = new SearchItem(false, StaticNameProvider.INSTANCE, null, null, IconWideLambda.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(timeItems), null, null, false, null, null, false, true, false, false, 3665901);

        // Six category entries. Only categoryItems[0] has a twelfth-argument check, and only
        // categoryItems[4] a fourteenth-argument lambda, RestartRequiredNotice.
        SearchItem[] categoryItems = new SearchItem[6];
        categoryItems[0] = new SearchItem(false, CategoryFirstOptionTitle.INSTANCE, null, null, null, null, Settings.CATEGORY_FIRST_OPTION, null, null, null, null, CategoryFirstOptionEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
        categoryItems[1] = new SearchItem(false, CategorySecondOptionTitle.INSTANCE, null, null, null, null, Settings.CATEGORY_SECOND_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        categoryItems[2] = new SearchItem(false, FavChannelsCategoryTitle.INSTANCE, null, null, null, null, Settings.FAV_CHANNELS_CATEGORY, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        categoryItems[3] = new SearchItem(false, PremiumPreviewText.INSTANCE, null, null, null, null, Settings.PREMIUM_PREVIEW, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        categoryItems[4] = new SearchItem(false, SplitChannelsText.INSTANCE, null, null, null, null, Settings.SPLIT_CHANNELS, null, null, null, null, null, null, RestartRequiredNotice.INSTANCE, null, false, null, null, false, false, false, false, 4186045);
        categoryItems[5] = new SearchItem(false, CategoryThirdOptionTitle.INSTANCE, null, null, null, null, Settings.CATEGORY_THIRD_OPTION, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        // The category group carries its own twelfth-argument check, CategoryGroupEnabledCheck,
        // next to its child list.
        items[17] = new SearchItem(false, CategoryGroupTitle.INSTANCE, null, null, SecondaryIconProvider.INSTANCE, null, null, null, null, null, null, CategoryGroupEnabledCheck.INSTANCE, Arrays.asList(categoryItems), null, null, false, null, null, false, true, false, false, 3663853);
        // The returned list keeps the array's index order, items[0] through items[17].
        return Arrays.asList(items);
    }
}
