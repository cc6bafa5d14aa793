package app.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class SaveMapTask extends Lambda implements Function0 {
    public final HashMap<String, Integer> entries;
    public final int slot;

    @Override
    public Object invoke() {
        FileStore cacheManager = FileStore.INSTANCE;
        String name = Intrinsics.stringPlus("f_knch_p", Integer.valueOf(this.slot));
        // Uses the same lock name as the file name, so saves of one slot never overlap each other
        // or FileStore.writeFile calls for that name.
        Semaphore semaphore = cacheManager.acquire(name);
        try (FileOutputStream stream = new FileOutputStream(new File(AppContext.get().getFilesDir(), Intrinsics.stringPlus(name, ".data")));
             GZIPOutputStream gzipStream = new GZIPOutputStream(stream);
             ObjectOutputStream objectStream = new ObjectOutputStream(gzipStream)) {
            // The map is written as Java serialization, the format CacheReader.readMap expects;
            // entries is not copied, so changes made to it during the write can reach the file.
            objectStream.writeObject(this.entries);
        } catch (Exception e) {
            // Write failures are ignored; the lock is still released below.
        } finally {
            semaphore.release();
        }
        return Unit.INSTANCE;
    }

    public SaveMapTask(int slot, HashMap<String, Integer> entries) {
        super(0);
        this.slot = slot;
        this.entries = entries;
    }
}
