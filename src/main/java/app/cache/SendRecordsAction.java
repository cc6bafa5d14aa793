/*
 * Writes the held RecordEntry list to FileStore under the name "vdfd", encoded by RecordListWriter
 * with its leading byte and nested id arrays.
 */
package app.cache;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendRecordsAction extends Lambda implements Function0 {

    public final List<RecordEntry> records;

    /**
     * The list is stored by reference, not copied.
     */
    public SendRecordsAction(List<RecordEntry> entryList) {
        super(0);
        this.records = entryList;
    }

    @Override
    public Object invoke() {
        FileStore fileStore = FileStore.INSTANCE;
        String fileName = "vdfd";
        RecordListWriter listWriter = new RecordListWriter(records);
        fileStore.writeFile(fileName, listWriter);
        return Unit.INSTANCE;
    }
}
