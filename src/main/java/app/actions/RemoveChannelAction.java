/*
 * Removes a provider. Its playlist is dropped from the program source and its entry from the
 * prefetch store, and listeners are told its login state is now false.
 */
package app.actions;

import app.catalog.ChannelEventBus;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.provider.ProviderRepository;

public final class RemoveChannelAction extends Lambda implements Function0 {
    public final ProviderRepository.Provider $item;

    public RemoveChannelAction(ProviderRepository.Provider provider) {
        super(0);
        this.$item = provider;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        // The source removal and the prefetch removal both finish before the notification, so
        // anything reacting to it sees both already gone.
        PlaybackManager.sourceService.removePlaylist(this.$item);
        PlaybackManager.prefetchService.removeEntry(this.$item);
        ChannelEventBus.INSTANCE.notifyLoginChanged(this.$item, false);
        return Unit.INSTANCE;
    }
}
