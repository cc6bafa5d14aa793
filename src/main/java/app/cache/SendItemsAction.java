/*
 * Writes the held ItemEntry list to FileStore under the name "vsgst", encoded by ItemListWriter,
 * when invoked.
 */
package app.cache;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendItemsAction extends Lambda implements Function0 {

    public final List<ItemEntry> items;

    /**
     * The list is stored by reference, so whatever it holds when invoke runs is what gets written.
     */
    public SendItemsAction(List<ItemEntry> list) {
        super(0);
        this.items = list;
    }

    @Override
    public Object invoke() {
        FileStore fileStore = FileStore.INSTANCE;
        String id = "vsgst";
        ItemListWriter listWriter = new ItemListWriter(items);
        fileStore.writeFile(id, listWriter);
        return Unit.INSTANCE;
    }
}
