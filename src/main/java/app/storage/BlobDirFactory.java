/*
 * Builds the FileCache behind ResponseCache.blobStore: it takes the app context, makes a "blob"
 * folder under the app's files directory and wraps that folder in a FileCache.
 */
package app.storage;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Objects;

public final class BlobDirFactory extends Lambda implements Function0 {

    public static final BlobDirFactory INSTANCE = new BlobDirFactory();

    public BlobDirFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Context context = app.dexload.AppContextHolder.context;
        // Throws NullPointerException when AppContextHolder.context has not been set before the
        // first lazy access to the blob store.
        Objects.requireNonNull(context);
        File filesDir = context.getFilesDir();
        File blobDir = new File(filesDir, "blob");
        blobDir.mkdirs();
        FileCache cache = new FileCache(blobDir);
        return cache;
    }

}
