package app.media.parse;

import android.util.JsonReader;
import android.util.JsonToken;

import app.settings2.JsonStreams;

/**
 * Reads one element of a stream list, which may be a bare link string or an object of fields; any
 * other token is skipped, leaving an empty item.
 */
public final class ItemListReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JsonReader reader;

    public final kotlin.jvm.internal.Ref.IntRef counter;

    public final VodParser parser;

    public ItemListReader(JsonReader reader, kotlin.jvm.internal.Ref.IntRef counter, VodParser parser) {
        super(0);
        this.reader = reader;
        this.counter = counter;
        this.parser = parser;
    }

    @Override
    public Object invoke() {
        try {
            VodParser.Stream item = new VodParser.Stream();
            JsonToken peek = this.reader.peek();
            if (peek == JsonToken.STRING) {
                item.link = JsonStrings.readString(this.reader);
            } else if (peek == JsonToken.BEGIN_OBJECT) {
                this.reader.beginObject();
                JsonStreams.forEachName(this.reader, new StreamFieldReader(item, this.reader, this.parser));
                this.reader.endObject();
            } else {
                this.reader.skipValue();
            }
            // The shared counter advances for every element, skipped ones included, so positions
            // stay 1-based over the whole array.
            int position = ++this.counter.element;
            // An episode of zero, whether absent or explicit, takes the position; for example the
            // third element with no episode gets episode 3.
            if (item.episode == 0) {
                item.episode = position;
            }
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
