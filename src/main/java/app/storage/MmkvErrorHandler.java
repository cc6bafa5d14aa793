/*
 * MMKV callback handler that MmkvInitializer registers right after MMKV is initialized.
 */
package app.storage;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

import com.tencent.mmkv.MMKVHandler;

public final class MmkvErrorHandler implements MMKVHandler {

    // Logs go to mmkvLog, which drops them.
    @Override
    public boolean wantLogRedirecting() {
        return true;
    }

    @Override
    public void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message) {
    }

    /**
     * Both error callbacks answer OnErrorRecover, so after a CRC mismatch or a bad file length
     * MMKV tries to keep the store's data instead of discarding it.
     */
    @Override
    public MMKVRecoverStrategic onMMKVCRCCheckFail(String storeId) {
        return MMKVRecoverStrategic.OnErrorRecover;
    }

    @Override
    public MMKVRecoverStrategic onMMKVFileLengthError(String storeId) {
        return MMKVRecoverStrategic.OnErrorRecover;
    }
    
}
