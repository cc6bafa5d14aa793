/*
 * Reads one JSON object into a new VodCatalog.ResourceEntry and returns it, with SeasonFieldReader
 * handling each key and given the reader, the entry and the catalog. The reader must be at the
 * object's start, and after the call it stands just past the object's end.
 */
package app.media.parse;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function0;

public final class ObjectReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final VodCatalog resource;

    public ObjectReader(JsonReader jsonReader, VodCatalog vodCatalog) {
        super(0);
        this.reader = jsonReader;
        this.resource = vodCatalog;
    }

    @Override
    public Object invoke() {
        try {
            VodCatalog.ResourceEntry resourceEntry = new VodCatalog.ResourceEntry();
            this.reader.beginObject();
            JsonStreams.forEachName(this.reader, new SeasonFieldReader(this.reader, resourceEntry, this.resource));
            this.reader.endObject();
            return resourceEntry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
