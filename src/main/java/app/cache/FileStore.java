/*
 * Stores and loads small data files in the app's files directory, each named "<name>.data" and
 * GZIP-compressed. writeFile takes a per-name Semaphore from the shared locks map through acquire,
 * writes MessagePack through GZIP into the file, and releases the lock in finally. readFile and
 * read open the same files without locking. CacheReader reads a different format, a
 * Java-serialized HashMap, and converts it to String-to-int entries. StoreName carries a file
 * name, and DefaultStoreName fixes it to "f_vodhid".
 */
package app.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import kotlin.jvm.internal.Intrinsics;

import org.msgpack.core.buffer.OutputStreamBufferOutput;

/**
 * The only state is the static locks map, so INSTANCE and the static helpers share the same locks.
 */
public final class FileStore {
    public static final FileStore INSTANCE = new FileStore();
    // One lock per cache file name, so writers of the same file do not overlap.
    public static final ConcurrentHashMap<String, Semaphore> locks = new ConcurrentHashMap<>();

    /**
     * Wraps a cache file name; subclasses fix a particular name.
     */
    public static class StoreName {
        public final String name;

        public StoreName(String name) {
            this.name = name;
        }
    }

    public static final class DefaultStoreName extends StoreName {
        /**
         * A shared instance, though the public constructor can make more, all with the same name.
         */
        public static final DefaultStoreName DEFAULT = new DefaultStoreName();

        public DefaultStoreName() {
            super("f_vodhid");
        }
    }

    /**
     * Returns the per-name semaphore already acquired; the caller must release it exactly once.
     * Blocks while another writer holds the same name.
     */
    public final Semaphore acquire(String str) {
        ConcurrentHashMap<String, Semaphore> concurrentHashMap = locks;
        // Fast path: a name seen before reuses its semaphore without allocating a new one.
        Semaphore semaphore = concurrentHashMap.get(str);
        if (semaphore == null) {
            semaphore = new Semaphore(1);
            // Two threads can both miss the lookup; putIfAbsent keeps only the first semaphore,
            // and the loser adopts it so every caller shares one lock per name.
            Semaphore putIfAbsent = concurrentHashMap.putIfAbsent(str, semaphore);
            if (putIfAbsent != null) {
                semaphore = putIfAbsent;
            }
        }
        try {
            // Each semaphore has one permit, so this waits until the current holder releases it.
            semaphore.acquire();
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked, so no permit is held when this throws.
            throw sneakyThrow(e);
        }
        return semaphore;
    }

    /**
     * Reads "<name>.data" from the app files directory without taking the name's lock, so it can
     * observe a file a writer is still filling.
     */
    public final void readFile(String name, Function1<? super MessageUnpacker, Unit> block) {
        // Resources close in reverse order, unpacker first, even when block throws.
        try (FileInputStream stream = new FileInputStream(new File(AppContext.get().getFilesDir(), Intrinsics.stringPlus(name, ".data")));
             GZIPInputStream gzipStream = new GZIPInputStream(stream);
             MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(gzipStream)) {
            // Exceptions thrown by block are caught by the same handler, so a failure in the
            // caller's parsing also ends silently, after whatever block had already read.
            block.invoke(unpacker);
        } catch (Exception e) {
            // A missing or unreadable file is treated as having no data.
        }
    }

    /** readFile under the name the Kotlin callers use (FileStore.read(name, block)). */
    public static void read(String name, Function1<? super MessageUnpacker, Unit> block) {
        INSTANCE.readFile(name, block);
    }

    /**
     * Holds the name's lock for the whole write; opening the stream truncates the file first, so a
     * failed write leaves it empty or partial.
     */
    public final void writeFile(String name, Function1<? super MessagePacker, Unit> block) {
        // The lock is taken before the file is opened, so a second writer of the same name waits
        // before it can truncate the file.
        Semaphore acquire = acquire(name);
        // 2048 is the GZIP output buffer size; the packer's own buffer uses the default packer
        // config size.
        try (FileOutputStream stream = new FileOutputStream(new File(AppContext.get().getFilesDir(), Intrinsics.stringPlus(name, ".data")));
             GZIPOutputStream gzipStream = new GZIPOutputStream(stream, 2048);
             MessagePacker packer = MessagePack.DEFAULT_PACKER_CONFIG.newPacker(
                     new OutputStreamBufferOutput(gzipStream, MessagePack.DEFAULT_PACKER_CONFIG.getBufferSize()))) {
            // On close the packer flushes, then the GZIP stream finishes, then the file closes.
            // All of this happens before the finally block releases the lock.
            block.invoke(packer);
        } catch (Exception e) {
            // Write failures are ignored; the lock is still released below.
        } finally {
            // Runs whether the write succeeded or failed. If acquire itself threw, this try was
            // never entered and nothing is released.
            acquire.release();
        }
    }

    /**
     * Reads a GZIP-compressed, Java-serialized map from the files directory without taking the
     * name's lock.
     */
    public static final class CacheReader {
        /**
         * Reads "f_knch_p<slot>.data", e.g. slot 3 gives "f_knch_p3.data", the same file
         * SaveMapTask writes and DeleteCacheTask removes.
         */
        public static final Map<String, Integer> readMap(int slot) {
            String concat = Intrinsics.stringPlus("f_knch_p", Integer.valueOf(slot));
            Serializable serializable = null;
            try {
                Serializable read;
                try (FileInputStream stream = new FileInputStream(new File(AppContext.get().getFilesDir(), Intrinsics.stringPlus(concat, ".data")));
                     GZIPInputStream gzipStream = new GZIPInputStream(stream, 8192)) {
                    read = (Serializable) new ObjectInputStream(gzipStream).readObject();
                }
                // Only used once both streams closed cleanly.
                serializable = read;
            } catch (Exception e) {
                // A missing or unreadable file yields an empty map.
            }
            // A stored object that is not a HashMap throws ClassCastException here, outside the
            // catch above.
            Map<?, ?> hashMap = (HashMap<?, ?>) serializable;
            Map<?, ?> map = hashMap == null ? MapsKt.emptyMap() : hashMap;
            // Always a new HashMap that the caller may change.
            Map<String, Integer> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // A non-String key or a non-Number value also throws here rather than being
                // skipped.
                String key = (String) entry.getKey();
                // Example: a stored value of 3000000000L becomes -1294967296 after intValue.
                int intValue = ((Number) entry.getValue()).intValue();
                // Null keys are dropped; values are narrowed with intValue, so a long value can
                // wrap.
                if (key == null) {
                    continue;
                }
                // The source map's keys are unique, so put never overwrites an earlier entry here.
                result.put(key, intValue);
            }
            return result;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so a checked exception such as
        // InterruptedException is thrown as it is without a throws clause. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
