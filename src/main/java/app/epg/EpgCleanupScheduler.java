/*
 * Runs the EPG file cleanup at most once per 24 hours unless forced, and on every call also
 * schedules a delayed refresh of the current stream's legacy flag. runCleanupIfDue compares a
 * stored timestamp with the clock plus CrashReporter.clockOffset, records the new time, and then
 * hands a CleanupTask to CrashReporter.runAsync. CleanupTask walks each subdirectory of the store
 * root and collects the files that CleanupFilter accepts, using cutoffs from ExpiryCalculator. It
 * deletes them only after the same signature and App class check that LegacyModeUpdater performs,
 * and a forced run also clears CacheKey.shared and ChannelBrowser.programCache.
 */
package app.epg;

import app.catalog.ChannelManager;
import app.catalog.CurrentStreamHolder;
import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.channel.Channel;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import files.FileUtils;
import kotlin.jvm.functions.Function0;
import app.epg2.ChannelInfo;
import guide.CleanupFilter;
import guide.FileCollector;
import kotlin.Unit;
import app.lazy.Closeables;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.player2.ChannelBrowser;
import app.playback.AppContext;
import app.playback.IdConstants;
import app.provider.AnalyticsLogger;
import storage.EpgStore;
import app.settings2.SignatureVerifier;
import app.settings.Settings;
import app.storage.CacheKey;
import files.FileLocator;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import studio.daldefen.ottnavigator.App;

public final class EpgCleanupScheduler {
    public final void runCleanupIfDue(boolean force) {
        // This is queued before the due check, so the legacy flag refresh happens on every call,
        // forced or not, after a delay between the durations built from 8 and 12.
        PlaybackManager.instance.scheduleCallback(Closeables.between(Closeables.toDuration(8), Closeables.toDuration(12)),
                LegacyModeUpdater.INSTANCE);
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        StartupTask prefs = PlaybackManager.liveService;
        // The run is due once more than 86,400,000 ms (24 hours) have passed since the stored
        // time; for example, a run stored at T becomes due when the offset clock passes T +
        // 86,400,000.
        boolean due = StartupTask.getLongValue(prefs, "138", 0L, 2) + (long) ((double) 3600000L * 24) < System
                .currentTimeMillis() + CrashReporter.clockOffset;
        if (due || force) {
            // The timestamp is written before the async task starts, so a second call soon after
            // is not due, even if the first pass is still running or has failed.
            prefs.putConfigValue("138", System.currentTimeMillis() + CrashReporter.clockOffset);
            CrashReporter.runAsync(crashReporter, 0L, new CleanupTask(force), 1);
            if (force) {
                // Only a forced run clears these caches, and it does so right after queuing the
                // task, not after the files are removed.
                CacheKey.shared.clear();
                ChannelBrowser.programCache.evictAll();
            }
        }
    }

    /** runCleanupIfDue under the name the settings' reset action uses. */
    public final void start(boolean force) {
        runCleanupIfDue(force);
    }

    /**
     * Recomputes the legacy flag of CurrentStreamHolder.current from the signature check and the
     * runtime class of AppContext.get().
     */
    public static final class LegacyModeUpdater extends Lambda implements Function0 {
        public static final LegacyModeUpdater INSTANCE = new LegacyModeUpdater();

        @Override
        public Object invoke() {
            SignatureVerifier signatureVerifier = SignatureVerifier.INSTANCE;
            AppContext appContext = AppContext.INSTANCE;
            AppContext context = AppContext.get();
            AppContext.get().init();
            // The level is 240 when the signature matches and 242 otherwise, and a context whose
            // class is not exactly App adds 4; so only a matching signature together with the App
            // class yields 240 and sets legacy to true.
            int level = (!SignatureVerifier.matchesSignature(context, IdConstants.SIGNATURES)) ? 242 : 240;
            AppContext.get();
            int mode = (!Intrinsics.areEqual(App.class, AppContext.get().getClass())) ? (level + 4) : level;
            ChannelInfo a = CurrentStreamHolder.current;
            // Throws NullPointerException if no current stream info has been set yet.
            Objects.requireNonNull(a);
            a.legacy = (mode == 240);
            return Unit.INSTANCE;
        }

        public LegacyModeUpdater() {
            super(0);
        }
    }

    /**
     * Performs one cleanup pass; when force is set no channel keys are mapped to directories, so
     * CleanupFilter receives an empty map.
     */
    public static final class CleanupTask extends Lambda implements Function0 {
        public final boolean force;

        @Override
        public Object invoke() {
            AnalyticsLogger.log("epg_cleanup_start");
            IntRef missing = new IntRef();
            Settings retention = Settings.EPG_RETENTION;
            Long maxAge = null;
            int value = Settings.getInt(retention, false, 1, null);
            // A retention value of -1 leaves maxAge null, so ExpiryCalculator falls back to each
            // channel's own expiration with no lower bound.
            if (value != -1) {
                maxAge = Closeables.toDurationMillis(value);
            }
            ChannelInfo info = CurrentStreamHolder.current;
            Objects.requireNonNull(info);
            Iterable ids;
            if (force) {
                ids = CollectionsKt.emptyList();
            } else {
                Iterable channels = ChannelManager.listChannels(PlaybackManager.sourceService, null, false, true, false,
                        false, 27);
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
                for (Channel channel : (Iterable<Channel>) channels) {
                    list.add(channel.key);
                }
                ids = list;
            }
            ExpiryCalculator expiry = new ExpiryCalculator(missing, maxAge);
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
            // Maps each channel's storage directory to its key; if two keys share a directory,
            // toMap keeps the later pair.
            for (String id : (Iterable<String>) ids) {
                pairs.add(new kotlin.Pair<>(info.storage.locator.dirFor(id), id));
            }
            Map dirs = MapsKt.toMap(pairs);
            ArrayList<File> stale = new ArrayList<>(10000);
            EpgStore storage = info.storage;
            CleanupFilter filter = new CleanupFilter(dirs, expiry, info);
            FileCollector collector = new FileCollector(stale);
            FileLocator store = storage.locator;
            // Only plain files directly inside first-level subdirectories are examined, so files
            // in the root and deeper folders are skipped; a null listing skips that level.
            File[] folders = store.root.listFiles(File::isDirectory);
            if (folders != null) {
                for (File folder : folders) {
                    File[] entries = folder.listFiles();
                    if (entries == null) {
                        continue;
                    }
                    for (File entry : entries) {
                        if (!entry.isDirectory()) {
                            // The extension after the last dot, or an empty string when there is
                            // none, becomes a store key that is tested together with the base
                            // name; each accepted file is appended to stale by the collector.
                            String part = StringsKt.substringAfterLast(entry.getName(), '.', "");
                            if (filter.test(FileUtils.baseName(entry), store.keyFor(part))) {
                                collector.invoke(entry).booleanValue();
                            }
                        }
                    }
                }
            }
            if (!stale.isEmpty()) {
                AppContext.get();
                // Files are deleted only by the genuine app with a matching signature.
                boolean keep;
                if (Intrinsics.areEqual(App.class, AppContext.get().getClass())) {
                    AppContext context = AppContext.get();
                    AppContext.get().init();
                    keep = !SignatureVerifier.matchesSignature(context, IdConstants.SIGNATURES);
                } else {
                    keep = true;
                }
                // The cache is evicted only on this branch, after the deletions, so a pass that
                // finds nothing stale or fails the check leaves it intact.
                if (!keep) {
                    for (File file : stale) {
                        file.delete();
                    }
                    info.cache.evictAll();
                }
            }
            AnalyticsLogger.log("epg_cleanup_end");
            return Unit.INSTANCE;
        }

        public CleanupTask(boolean force) {
            super(0);
            this.force = force;
        }
    }
}
