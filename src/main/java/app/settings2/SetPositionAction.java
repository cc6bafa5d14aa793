/*
 * Saves a chosen position into a provider's settings map; a negative value removes the entry. It
 * then writes every provider to shared preferences as one JSON string and rebuilds the screen's
 * items. For a position above zero it also fetches the channel list and flags each channel of this
 * provider as needing a refresh. A position of zero is stored but flags no channels.
 */
package app.settings2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;

public final class SetPositionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int position;
    public final ProviderSettingsScreen owner;

    public SetPositionAction(int position, ProviderSettingsScreen owner) {
        super(0);
        this.position = position;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (this.position < 0) {
            // A negative position leaves the key absent rather than storing a negative number.
            this.owner.config.settingsMap.remove(StringDecoder.decode(-230861130152348L));
        } else {
            // The position is stored as its decimal text, so 3 becomes "3".
            this.owner.config.settingsMap.put(StringDecoder.decode(-230878310021532L), String.valueOf(this.position));
        }
        ProviderRepository providerRepository = ProviderRepository.instance;
        final ProviderRepository providerRepo = providerRepository;
        SharedPreferences preferences = Settings.Companion.preferences();
        // The whole provider list is serialized, not only this one; the map is changed first so
        // that the saved JSON includes the new value.
        String jsonStr = providerRepo.toJson(ProviderRepository.providers);
        providerRepo.saveToPreferences(jsonStr, preferences);
        // The screen is rebuilt after saving, so its items show the value just stored.
        this.owner.buildItems();
        // Only a strictly positive position marks channels; zero and negative values skip this
        // step.
        if (this.position > 0) {
            PlaybackManager playbackManager = PlaybackManager.instance;
            Iterable<Channel> channels = ChannelManager.getPrograms(
                    PlaybackManager.sourceService, null, false, true, false, false, 27
            );
            ProviderSettingsScreen screenOwner = this.owner;
            ArrayList<Channel> filteredList = new ArrayList<>();
            for (Channel channel : channels) {
                // Keeps the channels whose providerId matches this screen's provider id.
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
