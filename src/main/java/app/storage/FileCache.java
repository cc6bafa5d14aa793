/*
 * Stores byte payloads by string key in gzip-compressed files under dir. A key maps to a shard
 * directory and a file name, both derived from hashes, so several keys can share one file; each
 * file therefore holds a MessagePack map of key to bytes. writeEntry locks the file's semaphore,
 * reads and decodes that map, changes one key, and encodes and writes it back. writeFile XORs the
 * bytes with a position-based mask before compressing, and readFile reverses it after
 * decompressing; failures are swallowed, with readFile giving null.
 */
package app.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.msgpack.core.buffer.MessageBuffer;

import kotlin.Pair;
import app.lazy.Closeables;
import kotlin.io.ByteStreamsKt;
import kotlin.text.CharsKt;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessageUnpacker;
import kotlin.jvm.internal.Intrinsics;

public final class FileCache {
    public final File dir;
    /**
     * One single-permit semaphore per lock key, searched linearly; lock adds entries and nothing
     * here removes them.
     */
    public final ArrayList<Pair<String, Semaphore>> locks;

    public FileCache(File dir) {
        this.dir = dir;
        this.locks = new ArrayList<>();
    }

    /**
     * Example: "ab" has length 2, so mul is 257; walking backwards, hash is 98 after 'b', then 97
     * + 98*257 = 25283 after 'a'. The name is "2" (length mod 36 in base 36) followed by "jib"
     * (25283 in base 36).
     */
    public final String fileName(String key) {
        // Multiplier of the reversed-string hash depends on the key length
        int mul;
        int len = key.length();
        if (len <= 3) mul = 257;
        else if (len <= 6) mul = 151;
        else if (len <= 9) mul = 61;
        else mul = 31;

        int hash = 0;
        // int arithmetic wraps on overflow, so long keys still give a value, possibly negative
        // before Math.abs.
        for (int i = key.length() - 1; i >= 0; i--) {
            hash = key.charAt(i) + hash * mul;
        }
        CharsKt.checkRadix(36);
        String lenStr = Integer.toString(Math.abs(key.length() % 36), 36);
        CharsKt.checkRadix(36);
        String hashStr = Integer.toString(Math.abs(hash), 36);
        return Intrinsics.stringPlus(lenStr, hashStr);
    }

    public final String shardDir(String key) {
        // 1296 is 36 squared, so the result is 0 to 1295 and prints as one or two base-36 digits;
        // a hashCode of 97 gives "2p".
        int hash = Math.abs(key.hashCode() % 1296);
        CharsKt.checkRadix(36);
        return Integer.toString(hash, 36);
    }

    public final void lock(String key) {
        // The lock key is the relative file path, so keys that share a file share one semaphore.
        String lockKey = shardDir(key) + "/" + fileName(key);
        Pair<String, Semaphore> lockPair;
        // Lookup and creation run under the list's monitor so two threads cannot create two
        // semaphores for one file; acquire runs outside it so a waiting thread does not block
        // other files.
        synchronized (locks) {
            lockPair = null;
            for (Pair<String, Semaphore> p : locks) {
                if (Intrinsics.areEqual(p.getFirst(), lockKey)) {
                    lockPair = p;
                    break;
                }
            }
            if (lockPair == null) {
                lockPair = new Pair<>(lockKey, new Semaphore(1));
                locks.add(lockPair);
            }
        }
        try {
            lockPair.getSecond().acquire();
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked, before any permit is taken.
            throw sneakyThrow(e);
        }
    }

    public final void unlock(String key) {
        String lockKey = shardDir(key) + "/" + fileName(key);
        synchronized (locks) {
            Pair<String, Semaphore> lockPair = null;
            for (Pair<String, Semaphore> p : locks) {
                if (Intrinsics.areEqual(p.getFirst(), lockKey)) {
                    lockPair = p;
                    break;
                }
            }
            // A key whose file never had a semaphore is ignored.
            if (lockPair != null) {
                lockPair.getSecond().release();
            }
        }
    }

    public final void writeEntry(String key, byte[] payload) {
        File file = new File(new File(dir, shardDir(key)), fileName(key));
        lock(key);
        try {
            // A missing or unreadable file decodes as an empty map, so the rewrite then holds only
            // this key.
            Map<String, byte[]> map = decodeMap(readFile(file));
            // A null payload removes the key; if no keys remain, the file itself is deleted, and
            // the finally block still unlocks.
            if (payload == null) {
                map.remove(key);
                if (map.isEmpty()) {
                    file.delete();
                    return;
                }
            } else {
                map.put(key, payload);
            }
            writeFile(file, encodeMap(map));
        } finally {
            unlock(key);
        }
    }

    /**
     * Layout: a map header, then for each entry the key string, a binary header with the length
     * and the raw bytes; any Exception gives an empty array.
     */
    public final byte[] encodeMap(Map<String, byte[]> map) {
        try {
            MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
            Throwable failure = null;
            try {
                packer.packMapHeader(map.size());
                for (Map.Entry<String, byte[]> entry : map.entrySet()) {
                    String k = entry.getKey();
                    byte[] v = entry.getValue();
                    packer.packString(k);
                    int vl = v.length;
                    packer.packBinaryHeader(vl);
                    // Copy into the packer's buffer when it fits, otherwise flush and write through
                    packer.writePayload(v);
                }
                return packer.toByteArray();
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                Closeables.closeWith(packer, failure);
            }
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public final Map<String, byte[]> decodeMap(byte[] data) {
        // LinkedHashMap keeps file order; if decoding fails midway, the entries read so far are
        // still returned.
        Map<String, byte[]> map = new LinkedHashMap<>();
        if (data == null) return map;
        try {
            MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(data);
            Throwable failure = null;
            try {
                int count = unpacker.unpackMapHeader();
                for (int i = 0; i < count; i++) {
                    String k = unpacker.unpackString();
                    int vl = unpacker.unpackBinaryHeader();
                    byte[] v = new byte[vl];
                    unpacker.readPayload(v);
                    map.put(k, v);
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                Closeables.closeWith(unpacker, failure);
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    public final void writeFile(File file, byte[] data) {
        FileOutputStream fos;
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();

            // Fixed 8-byte XOR mask applied in place before compressing
            for (int i = 0, len = data.length, iter = i; iter < len; iter++, i++) {
                byte b = data[iter];
                int mask;
                switch (i % 8) {
                    case 0: mask = -34; break;
                    case 1: mask = -83; break;
                    case 2: mask = -54; break;
                    case 3: mask = -2;  break;
                    case 5: mask = -17; break;
                    case 6: mask = -70; break;
                    default: mask = -66; break;
                }
                data[i] = (byte)(b ^ mask);
            }

            fos = new FileOutputStream(file);
        } catch (Exception ignored) {
            return;
        }
        try {
            Throwable streamFailure = null;
            try {
                // The buffer never exceeds the data length; an empty array makes it 0, which
                // GZIPOutputStream rejects with IllegalArgumentException, swallowed like every
                // other failure here once the already opened and truncated file is closed.
                GZIPOutputStream gz = new GZIPOutputStream(fos, Math.min(8192, data.length));
                Throwable gzipFailure = null;
                try {
                    gz.write(data);
                } catch (Throwable t) {
                    gzipFailure = t;
                    throw t;
                } finally {
                    Closeables.closeWith(gz, gzipFailure);
                }
            } catch (Throwable t) {
                streamFailure = t;
                throw t;
            } finally {
                Closeables.closeWith(fos, streamFailure);
            }
        } catch (Exception ignored) {
        }
    }

    public final byte[] readFile(File file) {
        // A missing file gives null without opening it; any read, gzip or unmask failure also
        // gives null.
        if (!file.exists()) return null;
        try {
            FileInputStream fis = new FileInputStream(file);
            Throwable streamFailure = null;
            try {
                GZIPInputStream gz = new GZIPInputStream(fis, 2048);
                Throwable gzipFailure = null;
                try {
                    // The whole decompressed stream is read before unmasking, so the mask index
                    // starts at 0 for the first byte, as it did when written.
                    byte[] data = ByteStreamsKt.readBytes(gz);
                    int len = data.length;
                    // Undo the fixed 8-byte XOR mask in place
                    for (int i = 0, iter = i; iter < len; iter++, i++) {
                        byte b = data[iter];
                        int mask;
                        switch (i % 8) {
                            case 0: mask = -34; break;
                            case 1: mask = -83; break;
                            case 2: mask = -54; break;
                            case 3: mask = -2;  break;
                            case 5: mask = -17; break;
                            case 6: mask = -70; break;
                            default: mask = -66; break;
                        }
                        data[i] = (byte)(b ^ mask);
                    }
                    return data;
                } catch (Throwable t) {
                    gzipFailure = t;
                    throw t;
                } finally {
                    Closeables.closeWith(gz, gzipFailure);
                }
            } catch (Throwable t) {
                streamFailure = t;
                throw t;
            } finally {
                Closeables.closeWith(fis, streamFailure);
            }
        } catch (Exception e) {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
