/*
 * Deferred task that removes one folder from the stored folder links and detaches its item. It
 * reads all records and drops those whose folder matches the item's id. Only when something was
 * dropped does it queue a rewrite, and then it takes the item out of its parent's children.
 */
package app.catalog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache.FileStore;
import app.cache.ItemListReader;
import app.cache.RecordEntry;
import app.cache.SendRecordsAction;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a stored folder link off the favourites (the counterpart of SourceUpdateAction): every
 * record of the "vdfd" store for the item's folder is dropped, the rest is stored again, and the
 * item leaves its parent's list.
 */
public final class ItemCallback extends Lambda implements Function0 {
    public final VodItem item;

    public ItemCallback(VodItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public Object invoke() {
        // The item's info id is the value the records store as folder, so it is the match key.
        String folder = item.info.getId();
        ArrayList<RecordEntry> records = new ArrayList<>();
        // ItemListReader fills the list from the store. If the list stays empty, nothing can match
        // and nothing is written.
        FileStore.INSTANCE.read("vdfd", new ItemListReader(records));
        boolean removed = false;
        Iterator<RecordEntry> it = records.iterator();
        // Every match is removed, not just the first, so duplicate records of one folder all go.
        // Intrinsics.areEqual counts two nulls as equal.
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next().folder, folder)) {
                it.remove();
                removed = true;
            }
        }
        // With no match the store is left as it is. Otherwise the remaining records are written
        // later, through the shared executor with delay 10.
        if (removed) {
            AppHolder.INSTANCE.enqueue(10, new SendRecordsAction(records));
        }
        VodItem parent = item.parent;
        // An item without a parent changes only the store.
        if (parent != null) {
            parent.children.remove(item);
        }
        return Unit.INSTANCE;
    }
}
