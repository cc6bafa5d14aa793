/*
 * Saves one string setting for a provider, where the localized "auto detected" label means "remove
 * the setting". If the value matches that label the key is dropped from the provider's settings
 * map; otherwise the value is stored under it. All providers are then saved to shared preferences
 * as JSON, and the screen's items are rebuilt. Only when a concrete value was stored are this
 * provider's channels flagged as needing a refresh.
 */
package app.settings2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;

import wl.ztv.R;

public final class SetValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final String value;
    public final ProviderSettingsScreen owner;

    public SetValueAction(String value, ProviderSettingsScreen owner) {
        super(0);
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        String param = this.value;
        AppContext appContext = AppContext.instance;
        AppContext context = AppContext.context();
        // The label is read from string resources in the current language, so the match depends on
        // the text that language shows.
        String name = context.getString(R.string.auto_detected);
        StringDecoder.decode(-231273447012764L);
        // Intrinsics.areEqual accepts null and compares with equals, so the match is exact and
        // case-sensitive; a null value never equals the label.
        boolean eq = kotlin.jvm.internal.Intrinsics.areEqual(param, name);
        if (eq) {
            String lStr1 = StringDecoder.decode(-231428065835420L);
            // The auto-detected choice removes the key instead of storing the label text.
            this.owner.config.settingsMap.remove(lStr1);
        } else {
            String lStr1 = StringDecoder.decode(-231445245704604L);
            this.owner.config.settingsMap.put(lStr1, this.value);
        }

        ProviderRepository providerRepository = ProviderRepository.instance;
        final ProviderRepository providerRepo = providerRepository;
        SharedPreferences preferences = Settings.Companion.preferences();
        // The full provider list is serialized after the map change, so the saved JSON carries the
        // new value.
        String jsonStr = providerRepo.toJson(ProviderRepository.providers);
        providerRepo.saveToPreferences(jsonStr, preferences);
        // The rebuild comes after saving, so the items reflect the stored choice.
        this.owner.buildItems();
        // This reuses the earlier comparison: picking auto-detect skips the channel refresh, and
        // any other value flags channels.
        if (!eq) {
            PlaybackManager playbackManager = PlaybackManager.instance;
            Iterable<Channel> channels = ChannelManager.getPrograms(
                    PlaybackManager.sourceService, null, false, true, false, false, 27
            );
            ProviderSettingsScreen screenOwner = this.owner;
            ArrayList<Channel> filteredList = new ArrayList<>();
            for (Channel channel : channels) {
                // Only channels whose providerId equals this screen's provider id are collected.
                if (channel.providerId == screenOwner.config.id) {
                    filteredList.add(channel);
                }
            }

            Iterator<Channel> idx = filteredList.iterator();
            while (idx.hasNext()) {
                Channel it = idx.next();
                // Only the flag is set; nothing here reloads the channels.
                it.refreshNeeded = true;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
