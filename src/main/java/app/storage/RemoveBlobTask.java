package app.storage;

import base.UnitValue;
import app.collections.LambdaBase;
import functions.NullaryFunction;

/**
 * Background task: writing a null entry for the key removes it from the blob store.
 */
public final class RemoveBlobTask extends LambdaBase implements NullaryFunction {

    public final String key;

    public RemoveBlobTask(String key) {
        super(0);
        this.key = key;
    }

    @Override
    public Object invoke() {
        ((FileCache)ResponseCache.blobStore.getValue()).writeEntry(this.key, null);
        return UnitValue.INSTANCE;
    }
    
}
