/*
 * Task that ResponseCache.write hands to CrashReporter.runAsync for keys without useMmkv; it
 * stores data under the storage key in the lazily created FileCache.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WriteBlobTask extends Lambda implements Function0 {

   public final String key;
   public final byte[] data;

    public WriteBlobTask(String key, byte[] data) {
        super(0);
        this.key = key;
        this.data = data;
    }

    @Override
    public Object invoke() {
        ResponseCache.blobStore.getValue().writeEntry(key, data);
        return Unit.INSTANCE;
    }
}
