/*
 * Creates the MMKV store behind ResponseCache.mmkv: it initializes MMKV with the app context and
 * logging off, registers MmkvErrorHandler, and returns the default instance.
 */
package app.storage;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class MmkvInitializer extends Lambda implements Function0 {

    public static final MmkvInitializer INSTANCE = new MmkvInitializer();

    public MmkvInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        Context context = app.dexload.AppContextHolder.context;
        Objects.requireNonNull(context);
        // initialize must run before defaultMMKV; a null AppContextHolder.context throws before
        // this call is reached.
        MMKV.initialize(context, MMKVLogLevel.LevelNone);
        MMKV.registerHandler(new MmkvErrorHandler());
        MMKV instance = MMKV.defaultMMKV();
        return instance;
    }
    
}
