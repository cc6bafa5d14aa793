/*
 * Each constant carries its storage name and three flags, and every read, write and removal goes
 * to ResponseCache.INSTANCE with null as the extra argument. The static aliases point at
 * constants, so they compare equal with ==, but values() and valueOf() know only the sixteen
 * constants.
 */
package app.storage;

/**
 * The persisted cache slots, each stored through ResponseCache under its name: in MMKV (useMmkv) or
 * in the blob files, once per profile when psFlag is set, and exported with the settings backup
 * when id is set. Callers know several slots under more than one name; the aliases are below.
 * Ordinals 10 and 11 (channel and category meta) have their own export format, so the order of the
 * constants must stay.
 */
public enum CacheKey {
    PROFILES("profiles", false, false, true),
    ATTRIBUTES("names", false, false, false),
    LIVE("live", false, true, true),
    ARCHIVE("archive", false, true, true),
    EPGS("epgs", false, true, true),
    WATCHED("watched", false, true, true),
    EVENTS("events", true, false, false),
    RECENT_QUERIES("queries", true, true, true),
    TIMESTAMPS("times", true, false, false),
    EPG_MAP("epgmap", false, false, true),
    CHANNEL_META("chmeta", false, false, true),
    CATEGORY_META("catmeta", false, false, true),
    STUDIO("studio", false, true, true),
    RECENT_INPUTS("inputs", true, false, true),
    SERVER_INFO("info", true, false, false),
    META("meta", true, false, false);

    /**
     * Alias initializers run after all the constants exist, so none of the aliases is ever null.
     */
    public static final CacheKey profileKey = PROFILES;
    public static final CacheKey PROFILE = ATTRIBUTES;
    public static final CacheKey shared = ATTRIBUTES;
    public static final CacheKey liveKey = LIVE;
    public static final CacheKey archiveKey = ARCHIVE;
    public static final CacheKey epgsKey = EPGS;
    public static final CacheKey watchHistory = EPGS;
    public static final CacheKey watchedKey = WATCHED;
    public static final CacheKey eventKey = EVENTS;
    public static final CacheKey searchHistory = RECENT_QUERIES;
    public static final CacheKey instance = TIMESTAMPS;
    public static final CacheKey cache = EPG_MAP;
    public static final CacheKey channelMeta = CHANNEL_META;
    public static final CacheKey ITEMS = CHANNEL_META;
    public static final CacheKey categoryMeta = CATEGORY_META;
    public static final CacheKey FOLDERS = CATEGORY_META;
    public static final CacheKey INSTANCE = SERVER_INFO;
    public static final CacheKey CACHE_EPG = SERVER_INFO;
    public static final CacheKey store = SERVER_INFO;
    public static final CacheKey metaUpdates = META;
    public static final CacheKey metaStore = META;

    /**
     * This is the storage name, not the constant's name: ATTRIBUTES is stored as "names" while
     * name() still returns "ATTRIBUTES".
     */
    public final String name;
    public final boolean useMmkv;
    public final boolean psFlag;
    public final boolean id;

    /**
     * The arguments are, in order, storage name, useMmkv, psFlag and id; TIMESTAMPS, for instance,
     * sets useMmkv with neither psFlag nor id.
     */
    CacheKey(String name, boolean useMmkv, boolean psFlag, boolean id) {
        this.name = name;
        this.useMmkv = useMmkv;
        this.psFlag = psFlag;
        this.id = id;
    }

    /** The stored entry of the current profile, or null. */
    public final CacheEntry read() {
        // write and clear pass null in the same place, so all three address the same slot.
        return ResponseCache.INSTANCE.read(this, null);
    }

    /**
     * These four names return exactly what read returns.
     */
    public final CacheEntry get() {
        return read();
    }

    public final CacheEntry getEntry() {
        return read();
    }

    public final CacheEntry load() {
        return read();
    }

    public final CacheEntry current() {
        return read();
    }

    /** Replaces the stored entry of the current profile. */
    public final void write(CacheEntry entry) {
        ResponseCache.INSTANCE.write(this, entry, null);
    }

    /**
     * These four names store exactly as write does.
     */
    public final void put(CacheEntry entry) {
        write(entry);
    }

    public final void store(CacheEntry entry) {
        write(entry);
    }

    public final void save(CacheEntry entry) {
        write(entry);
    }

    public final void submit(CacheEntry entry) {
        write(entry);
    }

    /** Writes the stored entry again, after its source values were moved. */
    public final void save() {
        // A missing entry stays missing: save() never creates one, it only rewrites an entry that
        // already exists.
        CacheEntry entry = read();
        if (entry != null) {
            write(entry);
        }
    }

    public final void clear() {
        ResponseCache.INSTANCE.remove(this, null);
    }
}
