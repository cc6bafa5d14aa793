/*
 * Parses one JSON object from the reader into a new XtreamVodClient.CategoryItem and returns it,
 * giving each member name to CategoryFieldReader. ListParser passes it to JsonStreams.readArray,
 * which calls it once per array element.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function0;

public final class ItemParser2 extends Lambda<XtreamVodClient.CategoryItem> implements Function0<XtreamVodClient.CategoryItem> {
    public final JsonReader reader;
    public final String key;

    public ItemParser2(JsonReader reader, String key) {
        super(0);
        this.reader = reader;
        this.key = key;
    }

    @Override
    public final XtreamVodClient.CategoryItem invoke() {
        try {
            this.reader.beginObject();
            XtreamVodClient.CategoryItem item = new XtreamVodClient.CategoryItem();
            JsonReader reader = this.reader;
            JsonStreams.forEachName(reader, new CategoryFieldReader(item, reader, this.key));
            this.reader.endObject();
            // The item is returned rather than added to a list, so an object that fails partway
            // produces no item.
            return item;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JsonReader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
