/*
 * Task that ResponseCache.remove hands to CrashReporter.runAsync to clear a file-backed storage
 * key.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RemoveBlobTask extends Lambda implements Function0 {

    public final String key;

    public RemoveBlobTask(String key) {
        super(0);
        this.key = key;
    }

    @Override
    public Object invoke() {
        // Passes null data to FileCache.writeEntry for the key, and creates the blob store if this
        // is its first use.
        ResponseCache.blobStore.getValue().writeEntry(this.key, null);
        return Unit.INSTANCE;
    }
    
}
