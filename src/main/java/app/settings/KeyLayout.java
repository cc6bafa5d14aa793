/*
 * Returns the given state's isEnabled field, so a null state throws NullPointerException;
 * KeyLayout passes it in its root item's twelfth argument.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the key-binding settings screen as a tree of SearchItem objects: the KeyLayout root
 * carries a title, a symbol label, a constant-int function, a Boolean reader of the state and a
 * child list filled by buildItems during construction. Each child key row pairs one Settings
 * constant with a label function, a function returning 47 and a function delegating to
 * SettingsScreen2's buildLocaleMap, all stateless singletons from this package. The list runs
 * through the short-press keys, a ToggleItem labelled LongPressLabel with its long-press rows,
 * then a ToggleItem given KeyCodeReaderG4 followed by the digit-unbind row and the twelve
 * function-key rows.
 */
public final class KeyLayout extends SearchItem {
    public KeyLayout() {
        // Root row whose content is fixed at construction and passed entirely through SearchItem's
        // 23-argument constructor.
        super(false, CfgPlayTitleLabel.INSTANCE, DpadLabel.INSTANCE, null, DotKeyP0.INSTANCE, null, null, null, null, null, null, KeyCodeReaderQ0.INSTANCE, buildItems(), null, null, false, null, null, false, false, false, false, 4188137);
    }

    /**
     * Slot 2 is the CfgPlayTitleLabel title, slot 3 the DpadLabel text, slot 5 DotKeyP0, slot 12
     * the isEnabled reader and slot 13 the child rows; the trailing 4188137 is not shared with any
     * child row.
     */
    private static List<SearchItem> buildItems() {
        // Creates a new list on every call, so each KeyLayout owns its rows; Arrays.asList wraps
        // the array directly, giving a fixed-size list whose order is the index order below.
        SearchItem[] items = new SearchItem[46];
        Settings okKey = Settings.KEY_OK;
        // The length must equal the highest index plus one: adding a row means raising 46 and
        // renumbering later indices, otherwise an extra slot stays null or an assignment throws
        // ArrayIndexOutOfBoundsException.
        items[0] = new SearchItem(false, OkLabelY0.INSTANCE, null, null, SpareSlashKeyJ1.INSTANCE, null, okKey, null, MappedKeyU1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings leftKey = Settings.KEY_LEFT;
        // Standard key row: slot 2 label, slot 5 a function returning 47, slot 7 the Settings
        // constant being bound, slot 9 a buildLocaleMap function and trailing 4193965; every row
        // through index 24 has this shape except the two archive rows.
        items[1] = new SearchItem(false, LeftLabel.INSTANCE, null, null, SpareSlashKeyQ2.INSTANCE, null, leftKey, null, MappedKeyB3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings leftArchiveKey = Settings.KEY_LEFT_ARCHIVE;
        // LeftLabel here and LeftLabelP3 at index 27 return the same "← Left" text as separate
        // classes; OK, Right, Up, Down and Menu are split the same way, so a text change must be
        // made in both classes.
        items[2] = new SearchItem(false, LeftArchiveLabel.INSTANCE, null, null, SpareSlashKeyX3.INSTANCE, null, leftArchiveKey, null, MappedKeyI4.INSTANCE, null, null, ShowExtendedCheckK.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4191917);
        Settings rightKey = Settings.KEY_RIGHT;
        items[3] = new SearchItem(false, RightLabelV.INSTANCE, null, null, SpareSlashKeyG0.INSTANCE, null, rightKey, null, MappedKeyR0.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings rightArchiveKey = Settings.KEY_RIGHT_ARCHIVE;
        // Archive rows add a Boolean function in slot 12, ShowExtendedCheckK here, and end with
        // 4191917 instead of 4193965; the check needs ARCHIVE_KEYS enabled and an active ready
        // provider.
        items[4] = new SearchItem(false, RightArchiveLabel.INSTANCE, null, null, SpareSlashKeyT0.INSTANCE, null, rightArchiveKey, null, MappedKeyU0.INSTANCE, null, null, ExtendedCheckV0.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4191917);
        Settings upKey = Settings.KEY_UP;
        items[5] = new SearchItem(false, UpLabelW0.INSTANCE, null, null, SpareSlashKeyX0.INSTANCE, null, upKey, null, MappedKeyZ0.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings downKey = Settings.KEY_DOWN;
        items[6] = new SearchItem(false, ArrowDownLabel.INSTANCE, null, null, SpareSlashKeyB1.INSTANCE, null, downKey, null, MappedKeyC1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings redKey = Settings.KEY_RED;
        // Same shape as index 2 but with ExtendedCheckV0, whose test repeats ShowExtendedCheckK's
        // exactly.
        items[7] = new SearchItem(false, RedButtonLabel.INSTANCE, null, null, SpareSlashKeyE1.INSTANCE, null, redKey, null, MappedKeyF1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings greenKey = Settings.KEY_GREEN;
        items[8] = new SearchItem(false, GreenButtonLabel.INSTANCE, null, null, SpareSlashKeyH1.INSTANCE, null, greenKey, null, MappedKeyI1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings yellowKey = Settings.KEY_YELLOW;
        items[9] = new SearchItem(false, YellowButtonLabel.INSTANCE, null, null, SpareSlashKeyL1.INSTANCE, null, yellowKey, null, MappedKeyM1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings blueKey = Settings.KEY_BLUE;
        items[10] = new SearchItem(false, BlueButtonLabel.INSTANCE, null, null, SpareSlashKeyO1.INSTANCE, null, blueKey, null, MappedKeyP1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings volumeDownKey = Settings.KEY_VOLUME_DOWN;
        items[11] = new SearchItem(false, VolumeDownLabel.INSTANCE, null, null, SpareSlashKeyR1.INSTANCE, null, volumeDownKey, null, MappedKeyS1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings volumeUpKey = Settings.KEY_VOLUME_UP;
        items[12] = new SearchItem(false, VolumeUpLabel.INSTANCE, null, null, SpareSlashKeyV1.INSTANCE, null, volumeUpKey, null, MappedKeyW1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings searchKey = Settings.KEY_SEARCH;
        items[13] = new SearchItem(false, SearchLabel.INSTANCE, null, null, SpareSlashKeyY1.INSTANCE, null, searchKey, null, MappedKeyZ1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings backspaceKey = Settings.KEY_BACKSPACE;
        items[14] = new SearchItem(false, BackspaceLabel.INSTANCE, null, null, SpareSlashKeyB2.INSTANCE, null, backspaceKey, null, MappedKeyC2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings muteKey = Settings.KEY_MUTE;
        items[15] = new SearchItem(false, MuteLabel.INSTANCE, null, null, SpareSlashKeyE2.INSTANCE, null, muteKey, null, MappedKeyG2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings menuKey = Settings.KEY_MENU;
        items[16] = new SearchItem(false, MenuLabelH2.INSTANCE, null, null, SpareSlashKeyI2.INSTANCE, null, menuKey, null, MappedKeyJ2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings channelUpKey = Settings.KEY_CHANNEL_UP;
        items[17] = new SearchItem(false, ChannelUpLabel.INSTANCE, null, null, SpareSlashKeyL2.INSTANCE, null, channelUpKey, null, MappedKeyM2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings channelDownKey = Settings.KEY_CHANNEL_DOWN;
        items[18] = new SearchItem(false, ChannelDownLabel.INSTANCE, null, null, SpareSlashKeyO2.INSTANCE, null, channelDownKey, null, MappedKeyP2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings pageUpKey = Settings.KEY_PAGE_UP;
        items[19] = new SearchItem(false, PageUpLabel.INSTANCE, null, null, SpareSlashKeyS2.INSTANCE, null, pageUpKey, null, MappedKeyT2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings pageDownKey = Settings.KEY_PAGE_DOWN;
        items[20] = new SearchItem(false, PageDownLabel.INSTANCE, null, null, SpareSlashKeyV2.INSTANCE, null, pageDownKey, null, MappedKeyW2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings playPauseKey = Settings.KEY_PLAY_PAUSE;
        items[21] = new SearchItem(false, PlayPauseLabel.INSTANCE, null, null, SpareSlashKeyY2.INSTANCE, null, playPauseKey, null, MappedKeyZ2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings backKey = Settings.KEY_BACK;
        items[22] = new SearchItem(false, BackLabel.INSTANCE, null, null, SpareSlashKeyC3.INSTANCE, null, backKey, null, MappedKeyD3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings rewindKey = Settings.KEY_REWIND;
        items[23] = new SearchItem(false, RewindLabel.INSTANCE, null, null, SpareSlashKeyF3.INSTANCE, null, rewindKey, null, MappedKeyG3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings fastForwardKey = Settings.KEY_FAST_FORWARD;
        items[24] = new SearchItem(false, FastForwardLabel.INSTANCE, null, null, SpareSlashKeyI3.INSTANCE, null, fastForwardKey, null, MappedKeyJ3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        // Indices 7 to 10 take their labels from string resources at call time, while most other
        // key rows use fixed text with a symbol prefix.
        items[25] = new ToggleItem(LongPressLabel.INSTANCE, null, 2);
        Settings longPressOk = Settings.LONG_PRESS_OK;
        // Index 25 is a ToggleItem rather than a key row, built from LongPressLabel with a null
        // second argument and 2 as the third.
        items[26] = new SearchItem(false, OkLabel.INSTANCE, null, null, SpareSlashKeyN3.INSTANCE, null, longPressOk, null, MappedKeyO3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings longPressLeft = Settings.LONG_PRESS_LEFT;
        items[27] = new SearchItem(false, LeftLabelP3.INSTANCE, null, null, SpareSlashKeyQ3.INSTANCE, null, longPressLeft, null, MappedKeyR3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings longPressRight = Settings.LONG_PRESS_RIGHT;
        items[28] = new SearchItem(false, RightLabel.INSTANCE, null, null, SpareSlashKeyT3.INSTANCE, null, longPressRight, null, MappedKeyU3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings longPressUp = Settings.LONG_PRESS_UP;
        items[29] = new SearchItem(false, UpLabel.INSTANCE, null, null, SpareSlashKeyW3.INSTANCE, null, longPressUp, null, MappedKeyY3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings longPressDown = Settings.LONG_PRESS_DOWN;
        items[30] = new SearchItem(false, DownLabelZ3.INSTANCE, null, null, SpareSlashKeyA4.INSTANCE, null, longPressDown, null, MappedKeyB4.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        Settings longPressMenu = Settings.LONG_PRESS_MENU;
        items[31] = new SearchItem(false, MenuLabel.INSTANCE, null, null, SpareSlashKeyD4.INSTANCE, null, longPressMenu, null, MappedKeyE4.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        // Indices 26 to 31 bind the LONG_PRESS_ settings in the standard shape and trailing
        // 4193965, covering only OK, Left, Right, Up, Down and Menu, not the colour or media keys.
        items[32] = new ToggleItem(ExtendedSettingsLabel.INSTANCE, KeyCodeReaderG4.INSTANCE);
        // Index 32 uses the two-argument ToggleItem constructor and passes KeyCodeReaderG4, which
        // reads the state's expired field, in the place where index 25 passed null.
        items[33] = new SearchItem(false, UnbindLabel.INSTANCE, null, null, null, null, Settings.UNBIND_DIGITS, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661);
        Settings f1Key = Settings.KEY_F1;
        // The unbind row leaves slots 5 and 9 empty, sets the 21st argument to true and ends with
        // 3145661; UnbindLabel gives it text such as "0-9: " followed by the unbind string.
        items[34] = new SearchItem(false, FunctionKeyF1.INSTANCE, null, null, SpareSlashKeyB.INSTANCE, null, f1Key, null, MappedKeyC.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f2Key = Settings.KEY_F2;
        items[35] = new SearchItem(false, FunctionKeyF2.INSTANCE, null, null, SpareSlashKeyE.INSTANCE, null, f2Key, null, MappedKeyF.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f3Key = Settings.KEY_F3;
        items[36] = new SearchItem(false, FunctionKeyF3.INSTANCE, null, null, SpareSlashKeyH.INSTANCE, null, f3Key, null, MappedKeyI.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f4Key = Settings.KEY_F4;
        items[37] = new SearchItem(false, FunctionKeyF4.INSTANCE, null, null, SpareSlashKeyL.INSTANCE, null, f4Key, null, MappedKeyM.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f5Key = Settings.KEY_F5;
        items[38] = new SearchItem(false, FunctionKeyF5.INSTANCE, null, null, SpareSlashKeyO.INSTANCE, null, f5Key, null, MappedKeyP.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f6Key = Settings.KEY_F6;
        items[39] = new SearchItem(false, FunctionKeyF6.INSTANCE, null, null, SpareSlashKeyR.INSTANCE, null, f6Key, null, MappedKeyS.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f7Key = Settings.KEY_F7;
        items[40] = new SearchItem(false, FunctionKeyF7.INSTANCE, null, null, SpareSlashKeyU.INSTANCE, null, f7Key, null, MappedKeyW.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f8Key = Settings.KEY_F8;
        items[41] = new SearchItem(false, FunctionKeyF8.INSTANCE, null, null, SpareSlashKeyY.INSTANCE, null, f8Key, null, MappedKeyZ.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f9Key = Settings.KEY_F9;
        items[42] = new SearchItem(false, FunctionKeyF9.INSTANCE, null, null, SpareSlashKeyB0.INSTANCE, null, f9Key, null, MappedKeyC0.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f10Key = Settings.KEY_F10;
        items[43] = new SearchItem(false, FunctionKeyF10.INSTANCE, null, null, SpareSlashKeyE0.INSTANCE, null, f10Key, null, MappedKeyF0.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f11Key = Settings.KEY_F11;
        items[44] = new SearchItem(false, FunctionKeyF11.INSTANCE, null, null, SpareSlashKeyI0.INSTANCE, null, f11Key, null, MappedKeyJ0.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        Settings f12Key = Settings.KEY_F12;
        items[45] = new SearchItem(false, FunctionKeyF12.INSTANCE, null, null, SpareSlashKeyL0.INSTANCE, null, f12Key, null, MappedKeyM0.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        // F1 to F12 rows keep the standard slots but set the 21st argument to true, like the
        // unbind row, and end with 3145389 instead of 4193965.
        return Arrays.asList(items);
    }
}
