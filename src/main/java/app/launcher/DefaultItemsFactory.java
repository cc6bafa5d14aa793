/*
 * Builds the fixed list of launcher items once, through the lazy LauncherMenu.items: a search
 * tile, three pinned-channel, three category and three library tiles each bound to its own setting
 * slot, then the live, TV guide, archive, VOD, studio, profiles and settings tiles.
 */
package app.launcher;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.SettingsKeys;
import app.storage.ConfigValue;

public final class DefaultItemsFactory extends Lambda implements Function0 {
    public static final DefaultItemsFactory INSTANCE = new DefaultItemsFactory();

    public DefaultItemsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Array order is the order in which rebuild() creates views, and so the order of the tiles
        // within the grid and the bottom bar.
        LauncherMenu.LauncherItem[] itemsArray = new LauncherMenu.LauncherItem[17];
        itemsArray[0] = new LauncherMenu.SearchItem();
        SettingsKeys settingsKeys = SettingsKeys.instance;
        ConfigValue launcherChannel1 = SettingsKeys.launcherChannel1;
        // Each slot tile keeps its ConfigValue and resolves it again on every click and refresh.
        itemsArray[1] = new LauncherMenu.ChannelDetailItem(launcherChannel1);
        ConfigValue launcherChannel2 = SettingsKeys.launcherChannel2;
        itemsArray[2] = new LauncherMenu.ChannelDetailItem(launcherChannel2);
        ConfigValue launcherChannel3 = SettingsKeys.launcherChannel3;
        itemsArray[3] = new LauncherMenu.ChannelDetailItem(launcherChannel3);
        ConfigValue launcherCategory1 = SettingsKeys.launcherCategory1;
        itemsArray[4] = new LauncherMenu.PlaylistItem(launcherCategory1);
        ConfigValue launcherCategory2 = SettingsKeys.launcherCategory2;
        itemsArray[5] = new LauncherMenu.PlaylistItem(launcherCategory2);
        ConfigValue launcherCategory3 = SettingsKeys.launcherCategory3;
        itemsArray[6] = new LauncherMenu.PlaylistItem(launcherCategory3);
        ConfigValue launcherLibrary1 = SettingsKeys.launcherLibrary1;
        itemsArray[7] = new LauncherMenu.LibraryItem(launcherLibrary1);
        ConfigValue launcherLibrary2 = SettingsKeys.launcherLibrary2;
        itemsArray[8] = new LauncherMenu.LibraryItem(launcherLibrary2);
        ConfigValue launcherLibrary3 = SettingsKeys.launcherLibrary3;
        itemsArray[9] = new LauncherMenu.LibraryItem(launcherLibrary3);
        // The section tiles below share singleton actions; only the slot tiles above get their own
        // action objects.
        itemsArray[10] = new LauncherMenu.LiveItem();
        itemsArray[11] = new LauncherMenu.TvGuideItem();
        itemsArray[12] = new LauncherMenu.ArchiveItem();
        itemsArray[13] = new LauncherMenu.VodItem();
        itemsArray[14] = new LauncherMenu.StudioItem();
        itemsArray[15] = new LauncherMenu.ProfilesItem();
        itemsArray[16] = new LauncherMenu.SettingsItem();

        // Arrays.asList wraps the array in a fixed-size list, so items cannot be added or removed
        // later.
        return Arrays.asList(itemsArray);
    }

}
