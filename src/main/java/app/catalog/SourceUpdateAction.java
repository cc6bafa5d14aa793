/*
 * Records a VodItem's folder and children in the file store and tells the callback whether
 * anything new was stored. It builds a RecordEntry from the item, reads the records kept under
 * "vdfd" into a list, and looks for one with the same folder and child id list. A new record is
 * appended and the whole list goes to AppHolder's queue inside a SendRecordsAction; the callback
 * then receives true on the main handler, or false when an equal record was already there.
 */
package app.catalog;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.cache.FileStore;
import app.cache.ItemListReader;
import app.cache.RecordEntry;
import app.cache.SendRecordsAction;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import app.media.parse.VodItem;
import app.config.CrashReporter;
import kotlin.jvm.internal.Intrinsics;

public final class SourceUpdateAction extends Lambda implements Function0 {
    public final VodItem item;
    public final Function1<Boolean, Unit> callback;

    public SourceUpdateAction(VodItem item, Function1<? super Boolean, Unit> callback) {
        super(0);
        this.item = item;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke() {
        String folder = item.info.getId();
        Iterable itemIds = item.children();
        // collectionSizeOrDefault only sizes the list; 10 is the capacity used when the iterable
        // has no known size.
        List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemIds, 10));
        for (Object obj : itemIds) {
            VodItem current = (VodItem) obj;
            String id;
            // Search-group children also carry their path after the folder character, so the same
            // id at two paths gives two different entries, e.g. id "7" at path "p" becomes "7🗀p".
            if (current.kind == CategoryType.SearchGroup) {
                id = current.info.getId() + "🗀" + current.path();
            } else {
                id = current.info.getId();
            }
            ids.add(id);
        }

        String key = item.info.title;
        int revision = item.version;
        RecordEntry newRecord = new RecordEntry(folder, ids, key, revision);

        ArrayList<RecordEntry> existingRecords = new ArrayList<>();
        // ItemListReader fills existingRecords from the stored file; if it adds nothing the list
        // stays empty and the new record counts as new.
        FileStore.INSTANCE.read("vdfd", new ItemListReader(existingRecords));

        boolean exists = false;
        if (!existingRecords.isEmpty()) {
            for (RecordEntry rec : existingRecords) {
                // Title and version are not compared, so an item with a new title or version but
                // the same folder and children counts as already stored.
                if (Intrinsics.areEqual(rec.folder, newRecord.folder) && Intrinsics.areEqual(rec.itemIds, newRecord.itemIds)) {
                    exists = true;
                    break;
                }
            }
        }

        if (exists) {
            if (callback != null) {
                // The delay is always -1, so the runnable is posted at once and the postDelayed
                // branch never runs.
                long delay = Integer.valueOf(-1).longValue();
                FalseCallbackRunnable runnable = new FalseCallbackRunnable(null, null, null, callback);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
        } else {
            existingRecords.add(newRecord);
            // The whole list, old records plus the new one, is handed to SendRecordsAction.
            AppHolder.INSTANCE.enqueue(10, new SendRecordsAction(existingRecords));

            // Same immediate main-handler post as above, this time reporting true.
            if (callback != null) {
                long delay = Integer.valueOf(-1).longValue();
                TrueCallbackRunnable runnable = new TrueCallbackRunnable(null, null, null, callback);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
