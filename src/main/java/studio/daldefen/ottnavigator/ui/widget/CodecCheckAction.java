/*
 * Two-argument action that ignores its first argument and requires a ChannelListWidget as its
 * second. It reads the TV guide setup flag, caches it in FlagCache on first use, and when the flag
 * is false it asks PermissionRequester, on the player activity, to run an action that opens the TV
 * guide settings.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.FlagCache;
import app.catalog.PermissionRequester;

import app.settings.OpenTvGuideSettingsAction;
import app.settings.Settings;
import app.settings.SettingsScreen2;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class CodecCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CodecCheckAction INSTANCE = new CodecCheckAction();

    public CodecCheckAction() {
        super(2);
    }

    public Object invoke(Object obj, Object obj2) {
        ChannelListWidget channelListWidget = (ChannelListWidget) obj2;
        SettingsScreen2 settingsScreen2 = SettingsScreen2.instance;
        PlayerActivity playerActivity = channelListWidget.playback.activity;
        // The setting is read once and then kept in the cache
        Boolean setupDone = FlagCache.tvGuideSetupDone;
        // A null cache entry means the flag has not been read yet, and later calls reuse the
        // stored Boolean without reading Settings again.
        if (setupDone == null) {
            setupDone = Boolean.valueOf(Settings.getBoolean(Settings.TV_GUIDE_SETUP_DONE, false, 1, null));
            FlagCache.tvGuideSetupDone = setupDone;
        }
        if (!setupDone.booleanValue()) {
            PermissionRequester.INSTANCE.request(playerActivity, new OpenTvGuideSettingsAction(playerActivity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
