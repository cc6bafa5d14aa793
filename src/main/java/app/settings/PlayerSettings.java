/*
 * Builds the player settings screen as a tree of SearchItem objects: a root item whose fifteen
 * children include two groups with their own child lists. Each entry is wired from the lambda
 * singletons of this package, which supply titles, icons, option maps, checks on ServiceSetupState
 * and an apply action, together with a Settings key. Each PlayerSettings instance builds its own
 * tree inside the constructor call.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class PlayerSettings extends SearchItem {
    public PlayerSettings() {
        // The root passes ReadFieldI as its twelfth argument, the slot where child entries put
        // their Boolean checks, and the child list as its thirteenth.
        super(false, PlayerSettingsTitle.INSTANCE, null, null, IconL3.INSTANCE, null, null, null, null, null, null,
                ReadFieldI.INSTANCE, buildItems(), null, null, false, null, null, false, false, false, false, 4188141);
    }

    /**
     * Array indices give the order of the entries, so inserting an entry means shifting every
     * later index and enlarging the array.
     */
    private static List<SearchItem> buildItems() {
        SearchItem[] items = new SearchItem[15];
        // Leaf entries take the title lambda second, the icon fifth, the Settings key seventh and
        // the option map ninth; here the choices are the millisecond keys from
        // SeekIntervalOptions.
        items[0] = new SearchItem(false, ChannelSwitchDelayTitle.INSTANCE, null, null, IconP.INSTANCE, null,
                Settings.QUICK_CHANNEL_SWITCH_DELAY, null, SeekIntervalOptions.INSTANCE, null, null, null, null, null,
                null, false, null, null, false, true, false, false, 3669677);

        // Each group's children are built before the group entry, because the group takes the
        // finished list.
        SearchItem[] networkItems = new SearchItem[7];
        networkItems[0] = new SearchItem(false, BufferSizeTitle.INSTANCE, null, null, IconY.INSTANCE, null,
                Settings.BUFFER_SIZE, null, BufferSizeOptions.INSTANCE, null, null, null, null, null, null, false, null,
                null, false, true, false, false, 3669677);
        // This entry has no icon and no option map, and puts EngineOptions in the twelfth slot, so
        // its check depends on ProviderRepository.
        networkItems[1] = new SearchItem(false, ArchUnpackTitle.INSTANCE, null, null, null, null,
                Settings.ARCHIVE_UNPACK, null, null, null, null, EngineOptions.INSTANCE, null, null, null, false, null,
                null, false, false, true, false, 3143613);
        networkItems[2] = new SearchItem(false, VideoRetryTitle.INSTANCE, null, null, IconU1.INSTANCE, null,
                Settings.VIDEO_RETRY, null, SwitchDelayOptions.INSTANCE, null, null, null, null, null, null, false,
                null, null, false, false, true, false, 3145389);
        networkItems[3] = new SearchItem(false, BanBadChannelsTitle.INSTANCE, null, null, IconV0.INSTANCE, null,
                Settings.BAN_BAD_CHANNELS, null, TimeoutOptions.INSTANCE, null, null, null, null, null, null, false,
                null, null, false, true, false, false, 3669677);
        // ToggleItem pairs a label with a Boolean lambda; this one reads the state's expired flag.
        networkItems[4] = new ToggleItem(ExtendedLabel.INSTANCE, ReadFieldE.INSTANCE);
        networkItems[5] = new SearchItem(false, LongBufferingTitle.INSTANCE, null, null, IconS2.INSTANCE, null,
                Settings.LONG_BUFFERING_AS_ERROR, null, ReconnectDelayOptions.INSTANCE, null, null, null, null, null,
                null, false, null, null, false, false, true, false, 3145389);
        networkItems[6] = new SearchItem(false, RetryDelayTitle.INSTANCE, null, null, IconQ1.INSTANCE, null,
                Settings.RETRY_DELAY_ON_ERROR, null, SeekDelayOptions.INSTANCE, null, null, null, null, null, null,
                false, null, null, false, false, true, false, 3145389);
        List<SearchItem> networkGroup = Arrays.asList(networkItems);
        // The group entry has no Settings key; BufferSizeSummary fills the third slot and the
        // network children fill the thirteenth.
        items[1] = new SearchItem(false, NetworkTitle.INSTANCE, BufferSizeSummary.INSTANCE, null,
                IconD3.INSTANCE, null, null, null, null, null, null, null, networkGroup, null, null, false, null, null,
                false, true, false, false, 3665897);
        items[2] = new HeaderItem();

        SearchItem[] archiveItems = new SearchItem[5];
        // NotFlagF ties this entry to the state's isLocked flag being false.
        archiveItems[0] = new SearchItem(false, RewindSpeedLabel.INSTANCE, null, null, IconR1.INSTANCE, null,
                Settings.REWIND_SPEED, null, SeekSecondsOptions.INSTANCE, null, null, NotFlagF.INSTANCE, null, null,
                null, false, null, null, false, true, false, false, 3667629);
        archiveItems[1] = new SearchItem(false, OfferSeekTitle.INSTANCE, null, null, null, null,
                Settings.OFFER_SEEK_TO_LAST_POS, null, null, null, null, null, null, null, null, false, null, null,
                false, true, false, false, 3669949);
        archiveItems[2] = new SearchItem(false, ArchAskLeaveTitle.INSTANCE, null, null, null, null,
                Settings.ARCHIVE_ASK_LEAVE, null, null, null, null, null, null, null, null, false, null, null, false,
                false, false, false, 4194237);
        archiveItems[3] = new ToggleItem(ExtendedSettingsTitle.INSTANCE, EnabledWhenNotD.INSTANCE);
        archiveItems[4] = new SearchItem(false, JumpSeekTitle.INSTANCE, null, null, null, null,
                Settings.USE_JUMP_SEEK, null, null, null, null, null, null, null, null, false, null, null, false, true,
                false, false, 3669949);
        List<SearchItem> archiveGroup = Arrays.asList(archiveItems);
        // The group's own check is PlayerEngineChoice, the same expression EngineOptions uses for
        // ARCHIVE_UNPACK.
        items[3] = new SearchItem(false, ArchiveMenuTitle.INSTANCE, RewindSpeedTitle.INSTANCE, null,
                IconT0.INSTANCE, null, null, null, null, null, null, PlayerEngineChoice.INSTANCE, archiveGroup, null,
                null, false, null, null, false, true, false, false, 3663849);
        items[4] = new ToggleItem(ExtendedSettingsSummary.INSTANCE, NotFlagDOther.INSTANCE);
        items[5] = new SearchItem(false, FineTuneVolumeTitle.INSTANCE, null, null, null, null,
                Settings.FINE_TUNE_VOLUME, null, null, null, null, null, null, null, null, false, null, null, false,
                true, false, false, 3669949);
        // The fifth slot gets ConstantThirtyNine, the choices come from EnumerationMap, and
        // ApplyPlayerAction in the fourteenth slot pushes the chosen effect to PlayerActivity.
        items[6] = new SearchItem(false, VideoEffectTitle.INSTANCE, null, null, ConstantThirtyNine.INSTANCE, null,
                Settings.VIDEO_EFFECT, null, EnumerationMap.INSTANCE, null, null, null, null,
                ApplyPlayerAction.INSTANCE, null, false, null, null, false, false, true, false, 3137197);
        items[7] = new HeaderItem();
        items[8] = new KeyLayout();
        items[9] = new PipPositionSettings();
        items[10] = new SearchItem(false, SleepTimerSummary.INSTANCE, null, null, IconB1.INSTANCE, null,
                Settings.SLEEP_TIMER, null, HoursOptions.INSTANCE, null, null, NotFlagH.INSTANCE, null, null, null,
                false, null, null, false, true, false, false, 3667629);
        // IsStateThree ignores the state argument and checks the stored PLAYER_STATE setting
        // instead.
        items[11] = new SearchItem(false, VideoCutoutTitle.INSTANCE, null, null, IconU.INSTANCE, null,
                Settings.VIDEO_CUTOUT, null, SeekOffsetOptions.INSTANCE, null, null, IsStateThree.INSTANCE, null, null,
                null, false, null, null, false, true, false, false, 3667629);
        items[12] = new SearchItem(false, SubtitleTracksTitle.INSTANCE, null, null, AspectIcon.INSTANCE, null,
                Settings.SUBTITLES, null, AutoAlwaysOptions.INSTANCE, null, null, null, null, null, null, false, null,
                null, false, true, false, false, 3669677);
        // TrackLanguageSummary fills the fourth slot, and this entry has no option map.
        items[13] = new SearchItem(false, AudioSubtitleTracksTitle.INSTANCE, null, TrackLanguageSummary.INSTANCE,
                IconI2.INSTANCE, null, Settings.TRACK_LANGUAGE, null, null, null, null, null, null, null, null, false,
                null, null, false, true, false, false, 3669925);
        items[14] = new SearchItem(false, ResizeModeTitle.INSTANCE, null, null, IconQ2.INSTANCE, null,
                Settings.RESIZE_MODE, null, ResizeModeOptions.INSTANCE, null, null, null, null, null, null, false, null,
                null, false, true, false, false, 3669677);
        // Arrays.asList gives a fixed-size list backed by the array, so entries cannot be added to
        // it or removed from it.
        return Arrays.asList(items);
    }
}
