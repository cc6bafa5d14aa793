/*
 * Holds process-wide playback state in static fields, most of them set once when the class loads
 * and read directly by other classes. The static block fixes the build checks and reads the
 * refresh interval from settings at that moment, so a later settings change is not seen here.
 * TimedCache keeps values by string key in a copy-on-write list. Each entry expires on the clock
 * corrected by CrashReporter.clockOffset, and each successful get pushes that expiry forward.
 * Several fields and methods are second names for one object: sessionData and loading are
 * liveState, testBuild copies isTestBuild, and get and getContext both return
 * AppContext.getInstance().
 */
package app.playback;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.channel.Channel;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.lazy.Closeables;
import app.settings.Settings;
import app.strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppState {

    public static final AppState NONE = null;

    /**
     * A single process-wide value, separate from the per-key map of the same name in LastSeen.
     */
    public static long lastSeenMillis = 0;

    /**
     * Held weakly, so it does not keep the channel alive; get() can return null once the channel
     * has been collected.
     */
    public static WeakReference<Channel> lastChannel = null;

    /**
     * Holds the current ContentFilter; sessionData and loading below refer to this same object, so
     * observers of any of the three names see every update.
     */
    public static final MutableLiveData<ContentFilter> liveState = new MutableLiveData<>();

    public static final MutableLiveData<List<String>> tagsLiveData = new MutableLiveData<>();

    /**
     * Both are set once in the static block: isTestBuild compares the app variant with a decoded
     * constant, and flagEnabled is always true.
     */
    public static final boolean isTestBuild;
    public static final boolean flagEnabled;
    /**
     * Read once from Settings.refreshMinutes at class load; it is not final, so code may assign
     * it, but a settings change alone does not update it.
     */
    public static int refreshIntervalMinutes;

    static {
        // Intrinsics.areEqual is a null-safe equals, so a null variant does not throw here.
        isTestBuild = Intrinsics.areEqual(AppContext.getInstance().getVariant(), StringDecoder.decode(-6204275800476L));
        AppContext.getInstance();
        flagEnabled = true;
        refreshIntervalMinutes = Settings.refreshMinutes.getInt(false);
    }

    /**
     * A single shared cache: INSTANCE and entries are static, so every caller sees the same
     * entries; expired entries are skipped on read but stay in the list until remove or a put
     * under the same key clears them.
     */
    public static final class TimedCache {

        public static final TimedCache INSTANCE = new TimedCache();

        /**
         * Each add or removeAll copies the backing array, and iterators walk a snapshot, so get
         * can scan while another thread puts without a ConcurrentModificationException.
         */
        public static final CopyOnWriteArrayList<CacheEntry> entries = new CopyOnWriteArrayList<>();

        /**
         * Bit 4 of mask makes the ttl argument ignored in favour of Closeables.lazyDuration(5);
         * mask 4 with ttl 0 takes that default, while mask 0 with ttl 2000 keeps an entry 2000 ms
         * after each write or read.
         */
        public static void put$default(TimedCache timedCache, String key, Object value, long ttl, int mask) {
            long ttlMillis = (mask & 4) != 0 ? Closeables.lazyDuration(Integer.valueOf(5)) : ttl;
            StringDecoder.decode(-6131261356444L);
            StringDecoder.decode(-6148441225628L);
            // Dropping every entry under the key first means get, which returns the first live
            // match in list order, finds this new value rather than an older one.
            timedCache.remove(key);
            entries.add(new CacheEntry(key, ttlMillis, value, null));
        }

        /**
         * Returns the first entry in list order whose key equals the given one (null matches a
         * null key) and that has not expired, or null when none does; the cast to T is unchecked,
         * so a wrong type fails with ClassCastException where the caller uses the value.
         */
        public final <T> T get(String key) {
            StringDecoder.decode(-6169916062108L);
            Iterator<CacheEntry> it = entries.iterator();
            Object next;
            CacheEntry cacheEntry;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                cacheEntry = (CacheEntry) next;
            } while (!(Intrinsics.areEqual(cacheEntry.key, key) && !cacheEntry.isExpired()));
            CacheEntry cacheEntry2 = (CacheEntry) next;
            if (cacheEntry2 == null) {
                return null;
            }
            // Reading an entry extends its lifetime.
            cacheEntry2.expiresAt = System.currentTimeMillis() + CrashReporter.clockOffset + cacheEntry2.ttl;
            return (T) cacheEntry2.value;
        }

        /** Stores the value under the key for the default time (see put$default). */
        public final void put(String key, Object value) {
            put$default(this, key, value, 0L, 4);
        }

        /**
         * Collects every entry with an equal key, then removes them in a single removeAll;
         * CacheEntry keeps identity equality, so only those exact entries are removed.
         */
        public final void remove(String key) {
            StringDecoder.decode(-6187095931292L);
            Iterable iterable = entries;
            Collection arrayList = new ArrayList();
            for (Object obj : iterable) {
                Object next = obj;
                if (Intrinsics.areEqual(((CacheEntry) next).key, key)) {
                    arrayList.add(next);
                }
            }
            // An empty match list becomes null, so removeAll is skipped when nothing matches.
            if (!(!arrayList.isEmpty())) {
                arrayList = null;
            }
            if (arrayList != null) {
                List list = kotlin.collections.CollectionsKt.toList(arrayList);
                entries.removeAll(list);
            }
        }

        public static final class CacheEntry {

            public final String key;
            public final long ttl;
            public final Object value;
            /**
             * The only mutable field: set at construction and moved forward by each successful
             * get.
             */
            public long expiresAt;

            public CacheEntry(String str, long j, Object obj, DefaultConstructorMarker marker) {
                this.key = str;
                this.ttl = j;
                this.value = obj;
                // Example: corrected time 5000 and ttl 1000 give expiresAt 6000.
                this.expiresAt = System.currentTimeMillis() + CrashReporter.clockOffset + j;
            }

            public final boolean isExpired() {
                long expiresAt = this.expiresAt;
                // Strictly less-than: with expiresAt 6000 the entry is still live at corrected
                // time 6000 and expired from 6001.
                return expiresAt < System.currentTimeMillis() + CrashReporter.clockOffset;
            }
        }
    }

    // The shared object and the other names callers read the state under.
    public static final AppState INSTANCE = new AppState();
    /**
     * Initialised after the static block in textual order, so it sees the final value of
     * isTestBuild.
     */
    public static final boolean testBuild = isTestBuild;
    /** Build flavour that may not offer some providers; nothing turns it on in this build. */
    public static boolean restricted;
    public static boolean limited;
    public static boolean helpHidden;
    public static long startTime;
    /** Last user action on the offset-corrected clock (CrashReporter.updateLastActionTime). */
    public static long lastActivity;
    /** Text outline strength of OutlineTextView; 0 or less draws none. */
    public static Integer outlineStrength = 1;
    public static final MutableLiveData<ContentFilter> sessionData = liveState;
    public static final MutableLiveData<ContentFilter> loading = liveState;
    /**
     * Refers to the AppContext.globalValues map itself, so entries put there are visible through
     * this name.
     */
    public static final java.util.Map<String, String> overrides = AppContext.globalValues;

    /**
     * Delegates to AppContext.current(), while get and getContext below use
     * AppContext.getInstance().
     */
    public static AppContext current() {
        return AppContext.current();
    }

    /** Times last seen per item key; they belong to the active profile and go when it changes. */
    public static final LastSeen byType = new LastSeen();

    public static final class LastSeen {
        /**
         * ConcurrentHashMap rejects null keys and values, so neither a null key nor a null time
         * can be stored here.
         */
        public final java.util.concurrent.ConcurrentHashMap<String, Long> lastSeenMillis = new java.util.concurrent.ConcurrentHashMap<>();
    }

    public static AppContext getContext() {
        return AppContext.getInstance();
    }

    public static AppContext get() {
        return AppContext.getInstance();
    }

    /**
     * Instance accessor for the static tagsLiveData, so callers holding INSTANCE reach the same
     * LiveData object.
     */
    public final MutableLiveData<List<String>> getTagsLiveData() {
        return tagsLiveData;
    }
}
