/*
 * Applies a provider setup. It saves the given entry, turns stored login pairs into active
 * providers and triggers an EPG load. It then queues catalog loads for active providers and clears
 * inactive ones. Credentials come from state.libraryLogins, keyed by Provider.name, and are
 * matched to stored providers whose type equals that name. The EPG result decides whether
 * listener.onReset runs at once or a ConditionalRunTask is posted to the main handler.
 */
package app.playback;

import android.os.Handler;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.catalog.BaseProvider;
import app.catalog.CatalogLoader;
import app.catalog.ChannelManager;
import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.media.parse.SingleGroupSource;
import app.provider.Provider;
import app.provider.ProviderRepository;
import app.settings.Settings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncEntriesAction extends Lambda implements Function0 {
    /**
     * This provider is saved with default settings before any login pair is processed.
     */
    public final ProviderRepository.Provider entry;
    public final List<Provider> entries;
    /**
     * When false, the EPG load below is forced.
     */
    public final boolean interactive;
    public final ProviderSettings<ProviderSettings.ProviderConfig> listener;
    /**
     * Supplies libraryLogins, a map from library name to a login and password Pair.
     */
    public final ProviderSettings.ProviderConfig state;

    @Override
    public Object invoke() {
        ProviderRepository.instance.addOrUpdateProvider(this.entry, Settings.SettingsDefaults.getDefaults());
        Iterator iterator = this.entries.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object obj = null;
            if (!hasNext) {
                break;
            }
            Provider entry = (Provider) iterator.next();
            // Entries with no stored login pair are skipped.
            Pair pair = (Pair) this.state.libraryLogins.get(entry.name);
            if (pair != null) {
                // A linear search for the first stored provider whose type equals the entry name.
                // obj stays null when none matches.
                Iterator it = ProviderRepository.instance.getProviderList(false).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object item = it.next();
                        if (Intrinsics.areEqual(((ProviderRepository.Provider) item).type, entry.name)) {
                            obj = item;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                ProviderRepository.Provider provider = (ProviderRepository.Provider) obj;
                if (provider == null) {
                    // With no match, a new provider is built from the entry's name and title. It
                    // is saved only by the activation step below.
                    provider = new ProviderRepository.Provider(entry.name, entry.getTitle(), null, null, null, null, null, entry, 124);
                }
                // The URL and credentials are overwritten on every run, even for an already active
                // provider, but only a provider that becomes active is saved here.
                provider.url = entry.fallbackName;
                provider.login = (String) pair.getFirst();
                provider.password = (String) pair.getSecond();
                // An inactive provider with both login and password non-null becomes active and is
                // saved. One with either field null stays inactive.
                if (!provider.active) {
                    String login = provider.login;
                    if (login != null) {
                        String password = provider.password;
                        if (!(login == null || password == null)) {
                            provider.active = true;
                            ProviderRepository.instance.addOrUpdateProvider(provider, Settings.SettingsDefaults.getDefaults());
                        }
                    }
                }
            }
        }
        PlaybackManager playbackManager = PlaybackManager.instance;
        ChannelManager playlistService = PlaybackManager.sourceService;
        // Non-interactive runs force the EPG load, and interactive runs pass false.
        boolean shouldForce = !this.interactive;
        // A true result calls onReset immediately. A false one defers to ConditionalRunTask, which
        // refreshes only if onLiveWithoutPlaylist allows it.
        if (ChannelManager.loadEpg$default(playlistService, shouldForce, null, null, 2)) {
            this.listener.onReset.invoke();
        } else {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            ProviderSettings<ProviderSettings.ProviderConfig> listener = this.listener;
            // delay is always -1, so the task is posted without delay to the lazily created main
            // Handler.
            long delay = Integer.valueOf(-1).longValue();
            ConditionalRunTask task = new ConditionalRunTask(null, null, null, listener);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        // Each active provider gets a BaseProvider load over its single-group source, queued with
        // a 10 delay. Each inactive provider's data is cleared from the live database.
        for (ProviderRepository.Provider provider2 : ProviderRepository.instance.getProviderList(false)) {
            if (provider2.active) {
                PlaybackManager playbackManager2 = PlaybackManager.instance;
                CatalogLoader liveDatabase = PlaybackManager.liveDatabase;
                // Throws NullPointerException before any loader is built if liveDatabase is null.
                Objects.requireNonNull(liveDatabase);
                SingleGroupSource source = new SingleGroupSource(provider2);
                BaseProvider baseProvider = new BaseProvider(liveDatabase, source);
                playbackManager2.scheduleCallback(10, baseProvider);
                continue;
            }
            PlaybackManager playbackManager3 = PlaybackManager.instance;
            PlaybackManager.liveDatabase.clearProvider(provider2);
        }
        return Unit.INSTANCE;
    }

    public SyncEntriesAction(ProviderRepository.Provider entry, List<Provider> entries, boolean interactive, ProviderSettings<ProviderSettings.ProviderConfig> listener, ProviderSettings.ProviderConfig state) {
        super(0);
        this.entry = entry;
        this.entries = entries;
        this.interactive = interactive;
        this.listener = listener;
        this.state = state;
    }
}
