/*
 * Loads program data for one request from the single provider named by the key's episode ids, and
 * writes it through EpgWriter into the ContentFilter. Nothing is loaded unless episodeIds holds
 * exactly one id and that id resolves to a provider. When the provider's start page is not 1 and
 * parallel loading is enabled, the request's items are split into chunks of five, and each chunk
 * runs through ReloadCallback on a fixed pool of that many threads. Otherwise all items go to the
 * session in one call on the calling thread.
 */
package app.epg;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.settings.Settings;

import tasks.SyncRunnable;

public final class ProviderLoadTask extends Lambda implements Function0
{
    public ProviderLoadTask(ContentFilter loader, String providerName, EpgLoader context, ContentFilter.NameIndex request,
            ProgramKey programKey) {
        super(0);
        this.loader = loader;
        this.providerName = providerName;
        this.context = context;
        this.request = request;
        this.params = programKey;
    }

    @Override
    public Object invoke() {
        try {
            // The status line is added to the loader's tags before any lookup, so it appears even
            // when no provider is found.
            this.loader.tags.add(new StringBuilder("loading from provider api, ").append(providerName).append('\u2026')
                    .toString());
            ContentFilter.NameIndex target = request;
            ContentFilter store = this.loader;
            ProgramKey callback = this.params;
            List ids = params.episodeIds;
            ProviderRepository.Provider provider = (ids == null || ids.size() != 1) ? null
                    : ProviderRepository.instance.findProviderById(((Number) CollectionsKt.first(ids)).intValue(), true);
            if (provider != null) {
                ChannelSource source = provider.session;
                Objects.requireNonNull(source);
                int i = source.getStartPage();
                if (i != 1 && Settings.getBoolean(Settings.PARALLEL_LOADING, false, 1, null)) {
                    PlaybackManager manager = PlaybackManager.instance;
                    // For example, 12 items become chunks of 5, 5 and 2, which gives three tasks.
                    Iterable loadList = CollectionsKt.chunked(target.items, 5);
                    ReloadCallback reload = new ReloadCallback(this.context, provider, callback, store);
                    // This list is passed to every runnable, and as a copy-on-write list it can be
                    // written from several pool threads at once.
                    CopyOnWriteArrayList newList = new CopyOnWriteArrayList();
                    ExecutorService executor = Executors.newFixedThreadPool(i);
                    for (Object item : loadList) {
                        executor.execute(new SyncRunnable(reload, item, newList));
                    }
                    executor.shutdown();
                    // Blocks until every chunk task has finished; an interrupt surfaces as
                    // InterruptedException through the catch below.
                    executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                } else {
                    List list = target.items;
                    // The active flag is checked here for the single-call path, and inside
                    // ReloadCallback for each parallel chunk.
                    if (provider.active) {
                        ChannelSource session = provider.session;
                        Objects.requireNonNull(session);
                        session.addExtraChannels(list, store, new EpgWriter(store, callback));
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns; putting throw in front lets the compiler treat this path as
            // ending the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final ContentFilter loader;

    public final String providerName;

    public final EpgLoader context;

    public final ContentFilter.NameIndex request;

    public final ProgramKey params;
}
