package app.storage;

import base.UnitValue;
import app.collections.LambdaBase;
import functions.NullaryFunction;

/**
 * Background task that stores the given bytes for the key in the blob store.
 */
public final class WriteBlobTask extends LambdaBase implements NullaryFunction {

   public final String key;
   public final byte[] data;

    public WriteBlobTask(String key, byte[] data) {
        super(0);
        this.key = key;
        this.data = data;
    }

    @Override
    public Object invoke() {
        ((FileCache)ResponseCache.blobStore.getValue()).writeEntry(key, data);
        return UnitValue.INSTANCE;
    }
}
