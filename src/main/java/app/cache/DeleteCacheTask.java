/*
 * Deletes the file SaveMapTask writes for one slot (slot 3 gives f_knch_p3.data in the app files
 * directory) when run as a no-argument function.
 */
package app.cache;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCacheTask extends Lambda implements Function0 {
    public final int slot;

    @Override
    public Object invoke() {
        // Deleting a missing file returns false, which is ignored.
        new File(AppContext.get().getFilesDir(), Intrinsics.stringPlus(Intrinsics.stringPlus("f_knch_p", Integer.valueOf(this.slot)), ".data")).delete();
        return Unit.INSTANCE;
    }

    public DeleteCacheTask(int slot) {
        super(0);
        this.slot = slot;
    }
}
