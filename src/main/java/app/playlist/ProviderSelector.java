/*
 * Decides which channel to open when the provider behind a requested channel may have run out of
 * connections. The provider of each channel in the given list is looked up and counted per
 * provider id, which gives the connections in use. If the requested channel's provider still has
 * room, that channel is returned as is. Otherwise its duplicates are tried in order, and the first
 * usable one is promoted and returned. When none is usable, a message with the used and allowed
 * counts is shown and null is returned.
 */
package app.playlist;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.ChannelGrouper;
import app.channel.Channel;
import app.playback.AppContext;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.settings2.AppUi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import wl.ztv.R;

public final class ProviderSelector {

    @Nullable
    public static final Channel pickProvider(@NonNull Activity context, @Nullable Channel channel, @NonNull List<? extends Channel> channels) {

        // No channel requested means nothing to open.
        if (channel == null) {
            return null;
        }

        // With no other channels counted, no provider can be at its limit.
        if (channels.isEmpty()) {
            return channel;
        }

        final ChannelSource linkedProvider =
                ProviderRepository.findProviderForChannel(ProviderRepository.instance, channel, false, 2);

        // A channel with no known provider has no connection limit to check.
        if (linkedProvider == null) {
            return channel;
        }

        // Maps a provider id to the number of listed channels that use that provider.
        Map<Integer, Integer> providerToConnections = new HashMap<>();

        ArrayList<ChannelSource> arrayList = new ArrayList<>();
        for (Object element : channels) {
            final ChannelSource provider =
                    ProviderRepository.findProviderForChannel(ProviderRepository.instance, (Channel) element, false, 2);
            if (provider != null) {
                arrayList.add(provider);
            }
        }

        // Counts one connection per listed channel, so three channels from provider 5 give {5=3};
        // a null settings object throws NullPointerException.
        for (Object element : arrayList) {
            ChannelSource channelSource = (ChannelSource) element;
            final ProviderRepository.Provider provider = channelSource.settings;
            Objects.requireNonNull(provider);
            Integer it = provider.id;
            final Map<Integer, Integer> map = providerToConnections;

            final ProviderRepository.Provider provider2 = channelSource.settings;
            Objects.requireNonNull(provider2);
            Integer num = map.get(provider2.id);
            providerToConnections.put(it, (num != null ? num : 0) + 1);
        }

        final ProviderRepository.Provider provider3 = linkedProvider.settings;

        Objects.requireNonNull(provider3);
        Integer n = providerToConnections.get(provider3.id);
        if (n == null) {
            n = 0;
        }

        int usedConnections = n.intValue();

        final int connectionLimit = linkedProvider.getConnectionLimit();
        // A provider is free while used is below the limit: with a limit of 2, one listed channel
        // passes, while two listed channels fall through to the duplicates.
        if (connectionLimit > usedConnections) {
            return channel;
        }

        final Iterable<Channel> duplicates = ChannelGrouper.INSTANCE.getDuplicates(channel);

        Channel result = null;
        if (duplicates != null) {
            Iterator iterator = duplicates.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Channel channelElement = (Channel) element;
                final ChannelSource duplicateChannelProvider =
                        ProviderRepository.findProviderForChannel(ProviderRepository.instance, channelElement, false, 2);
                // A duplicate with no provider found is taken at once, since nothing limits it.
                if (duplicateChannelProvider != null) {
                    // A duplicate is usable while its own provider still has free connections.
                    final int duplicateLimit = duplicateChannelProvider.getConnectionLimit();
                    final ProviderRepository.Provider duplicateSettings = duplicateChannelProvider.settings;
                    Objects.requireNonNull(duplicateSettings);
                    Integer duplicateConnections = providerToConnections.get(duplicateSettings.id);
                    if (duplicateConnections == null) {
                        duplicateConnections = 0;
                    }
                    // Full providers are skipped: a limit of 1 with 1 counted is skipped, while a
                    // limit of 2 with 1 counted is taken.
                    if (duplicateLimit <= duplicateConnections.intValue()) {
                        continue;
                    }
                }
                result = channelElement;
                break;
            }
            if (result != null) {
                // The chosen duplicate is promoted in the grouper before it is returned.
                ChannelGrouper.promoteChannel(ChannelGrouper.INSTANCE, result, false, false, 6);
                return result;
            }
        }

        // Reached when there are no duplicates or all of them sit on full providers; the counts
        // shown belong to the requested channel's provider, for example [2/2].
        AppUi.INSTANCE.showMessage(context, AppContext.getApplication().getString(R.string.provider_connections_reached)
                + " [" + usedConnections + "/" + connectionLimit + "]", null);

        return null;
    }
}
