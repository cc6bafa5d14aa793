package app.storage;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

import keyvalue.KeyValueErrorHandler;

/**
 * Discards all library logs and asks the library to recover, rather than fail, on invalid or
 * corrupt files.
 */
public final class MmkvErrorHandler implements KeyValueErrorHandler {

    @Override
    public void onLog(MMKVLogLevel level, String file, int line, String function, String message) {
    }

    @Override
    public MMKVRecoverStrategic onInvalidFile(String storeId) {
        return MMKVRecoverStrategic.OnErrorRecover;
    }

    @Override
    public MMKVRecoverStrategic onCorruptFile(String storeId) {
        return MMKVRecoverStrategic.OnErrorRecover;
    }
    
}
