/*
 * This deferred callback reloads one provider. It removes the provider's playlist from the source
 * service, then enqueues a RefreshPlaylistTask for it, built on the prefetch service, through
 * PlaybackManager. Finally it notifies the event bus with false.
 */
package app.actions;

import app.catalog.ChannelEventBus;
import app.catalog.PlaybackManager;
import app.catalog.CatalogLoader;
import app.catalog.RefreshPlaylistTask;
import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderSaveAction extends Lambda implements Function0 {
    public final ProviderRepository.Provider item;

    public ProviderSaveAction(ProviderRepository.Provider provider) {
        super(0);
        this.item = provider;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        // Removal happens before the refresh task is queued, so the old playlist is already gone
        // when the new load is scheduled.
        PlaybackManager.sourceService.removePlaylist(this.item);
        CatalogLoader prefetchService = PlaybackManager.prefetchService;
        RefreshPlaylistTask task = new RefreshPlaylistTask(prefetchService, this.item);
        playbackManager.enqueue(10, task);
        ChannelEventBus.INSTANCE.notifyLoginChanged(this.item, false);
        return Unit.INSTANCE;
    }
}
