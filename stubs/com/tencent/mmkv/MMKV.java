/*
 * STAND-IN for Tencent's MMKV key-value store (com.tencent:mmkv). Its real store lives in a native
 * library built for Android devices only, which can't load on the JVM that runs the program here
 * (Robolectric). This small working replacement keeps the members the program calls: one default
 * store, kept in memory and written through to a file (<files dir>/mmkv/mmkv.default) on every
 * change, so values survive a restart.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static File rootDir;
    private static MMKVHandler handler;
    private static MMKV defaultInstance;

    private final File file;
    private final Map<String, byte[]> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /**
     * The log level is ignored here, whereas MMKV sets its native logging level from it.
     */
    public static String initialize(Context context, MMKVLogLevel logLevel) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    /**
     * The handler is asked only when reading the file fails, through onMMKVFileLengthError; MMKV
     * also calls onMMKVCRCCheckFail on a checksum mismatch, and routes its logs to mmkvLog when
     * wantLogRedirecting returns true, neither of which happens in this stub.
     */
    public static void registerHandler(MMKVHandler h) {
        handler = h;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return encode(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public synchronized boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        values.put(key, value.clone());
        return save();
    }

    public synchronized String decodeString(String key) {
        byte[] value = values.get(key);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    public synchronized byte[] decodeBytes(String key) {
        byte[] value = values.get(key);
        return value == null ? null : value.clone();
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                byte[] value = new byte[in.readInt()];
                in.readFully(value);
                values.put(key, value);
            }
        } catch (IOException e) {
            // A damaged file is handled as the handler says: recover what was read, or discard it.
            if (handler != null && handler.onMMKVFileLengthError(file.getName()) == MMKVRecoverStrategic.OnErrorDiscard) {
                values.clear();
            }
        }
    }

    private boolean save() {
        // Every change rewrites the whole file through a stream, while MMKV writes into a
        // memory-mapped file and appends changes to it.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(values.size());
            for (Map.Entry<String, byte[]> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeInt(entry.getValue().length);
                out.write(entry.getValue());
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
