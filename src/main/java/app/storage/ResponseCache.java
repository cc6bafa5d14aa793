package app.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.LruCache;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import app.config.CrashReporter;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

@SuppressLint("StaticFieldLeak")
public final class ResponseCache {

    public static final ResponseCache INSTANCE = new ResponseCache();
    /**
     * An LruCache with no sizeOf override counts entries, so it holds at most 100 arrays; only
     * arrays of 1000 bytes or less are put in it.
     */
    public static final LruCache<String, byte[]> memoryCache = new LruCache(100);
    /**
     * Both stores are created on first getValue, which needs AppContextHolder.context to be set by
     * then.
     */
    public static final Lazy<FileCache> blobStore;
    public static final Lazy<MMKV> mmkv;
    public static Context appContext;
    /**
     * Fallback profile id that buildKey and buildPageKey use when the caller passes a null profile
     * name.
     */
    public static String profileId;

    static {
        blobStore = LazyKt.lazy(BlobDirFactory.INSTANCE);
        mmkv = LazyKt.lazy(MmkvInitializer.INSTANCE);
    }

    public final CacheEntry read(CacheKey key, String profileName) {
        String cacheKey = buildKey(key, profileName);
        byte[] data = memoryCache.get(cacheKey);
        if (data != null) {
            // only small entries are kept in memory
            if (data.length <= 1000) {
                memoryCache.put(cacheKey, data);
            }

            return CacheEntry.fromBytes(data);
        } else {
            if (key.useMmkv) {
                data = mmkv.getValue().decodeBytes(cacheKey);
            } else {
                FileCache cache = blobStore.getValue();
                Objects.requireNonNull(cache);
                // The path is the key's shard folder under the cache root, then the key's file
                // name; a missing file returns null without taking the lock.
                File dir = new File(new File(cache.dir, cache.shardDir(cacheKey)), cache.fileName(cacheKey));
                if (!dir.exists()) {
                    return null;
                }

                // The per-key lock is released in finally, including on the early null return.
                cache.lock(cacheKey);

                try {
                    data = cache.readFile(dir);
                    if (data == null) {
                        return null;
                    }

                    // One file holds a map of storage keys to bytes, so this key is looked up in
                    // the decoded map.
                    data = cache.decodeMap(data).get(cacheKey);
                } finally {
                    cache.unlock(cacheKey);
                }
            }

            if (data == null) {
                return null;
            } else {
                if (data.length <= 1000) {
                    memoryCache.put(cacheKey, data);
                }

                return CacheEntry.fromBytes(data);
            }
        }
    }

    /** readMeta under the name StartupTask and its settings callers use. */
    public final String get(String key) {
        return readMeta(key);
    }

    /** writeMeta under the name StartupTask and its settings callers use; null deletes. */
    public final void put(String key, String value) {
        writeMeta(key, value);
    }

    public final String readMeta(String key) {
        return mmkv.getValue().decodeString("*/" + key);
    }

    public final String readPageMeta(ConfigValue key, String profileName) {
        String cacheKey = buildPageKey(key, profileName);
        return mmkv.getValue().decodeString("p/" + cacheKey);
    }

    public final String buildKey(CacheKey key, String profileName) {
        if (!key.psFlag) {
            return key.name;
        } else if (Intrinsics.areEqual(profileName, "<none>")) {
            return key.name;
        } else {
            String activeId = profileName != null ? profileName : profileId;
            if (activeId == null) {
                return key.name;
            } else {
                StringBuilder builder = new StringBuilder().append("PS/");
                builder.append(profileName != null ? profileName : profileId);
                builder.append('/');
                builder.append(key.name);
                return builder.toString();
            }
        }
    }

    public final String buildPageKey(ConfigValue item, String profileName) {
        // Same rules as buildKey, but driven by item.nullable and item.key.
        if (!item.nullable) {
            return item.key;
        } else if (Intrinsics.areEqual(profileName, "<none>")) {
            return item.key;
        } else {
            String activeId = profileName != null ? profileName : profileId;
            if (activeId == null) {
                return item.key;
            } else {
                String finalProfile = profileName != null ? profileName : profileId;
                StringBuilder builder = new StringBuilder().append("PS/");
                builder.append(finalProfile);
                builder.append('/');
                builder.append(item.key);
                return builder.toString();
            }
        }
    }

    public final void remove(CacheKey key, String profileName) {
        String cacheKey = buildKey(key, profileName);
        // The memory copy is removed first, since read serves memory hits without checking the
        // store.
        memoryCache.remove(cacheKey);
        if (key.useMmkv) {
            mmkv.getValue().removeValueForKey(cacheKey);
        } else {
            CrashReporter.runAsync(CrashReporter.INSTANCE, 0L, new RemoveBlobTask(cacheKey), 1);
        }
    }

    public final void write(CacheKey key, CacheEntry value, String profileName) {
        byte[] data = value.toBytes();
        if (data != null) {
            String cacheKey = buildKey(key, profileName);
            // A large value removes any older small copy from memory so that read does not serve
            // stale bytes; a 1500-byte value is kept only in MMKV or the file.
            if (data.length > 1000) {
                memoryCache.remove(cacheKey);
            } else {
                memoryCache.put(cacheKey, data);
            }

            if (key.useMmkv) {
                mmkv.getValue().encode(cacheKey, data);
            } else {
                CrashReporter.runAsync(CrashReporter.INSTANCE, 0L, new WriteBlobTask(cacheKey, data), 1);
            }
        }
    }

    public final void writeMeta(String key, String value) {
        if (value != null) {
            mmkv.getValue().encode("*/" + key, value);
        } else {
            mmkv.getValue().removeValueForKey("*/" + key);
        }
    }

    public final void writePageMeta(ConfigValue key, String value, String profileName) {
        String id = buildPageKey(key, profileName);
        if (value != null) {
            mmkv.getValue().encode("p/" + id, value);
        } else {
            mmkv.getValue().removeValueForKey("p/" + id);
        }
    }
    
}
