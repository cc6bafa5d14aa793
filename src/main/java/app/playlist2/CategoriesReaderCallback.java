/*
 * Reads a character stream as one JSON object. The Reader is wrapped in a JsonReader, and each
 * top-level name is passed to CategoryObjectReader, which fills the shared categories list. The
 * JsonReader is closed on both the success path and the failure path.
 */
package app.playlist2;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.lazy.Closeables;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class CategoriesReaderCallback extends Lambda implements Function1 {
    public final ArrayList categories;

    public CategoriesReaderCallback(ArrayList arrayList) {
        super(1);
        this.categories = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Reader reader = (Reader) obj;
            StringDecoder.decode(-159869615716764L);
            JsonStreams jsonStreams = JsonStreams.instance;
            JsonReader jsonReader = JsonStreams.createReader(reader);
            ArrayList arrayList = this.categories;
            try {
                CategoryObjectReader categoryObjectReader = new CategoryObjectReader(jsonReader, arrayList);
                jsonReader.beginObject();
                JsonStreams.forEachName(jsonReader, categoryObjectReader);
                jsonReader.endObject();
            } catch (Throwable th) {
                // Rethrowing inside try/finally hands the original throwable to Closeables.close,
                // so the close step knows that parsing failed and the parse error is still what
                // propagates.
                try {
                    throw th;
                } finally {
                    Closeables.close(jsonReader, th);
                }
            }
            // Normal path: the reader is closed with no pending error. The error path never gets
            // here because it rethrows.
            Closeables.close(jsonReader, null);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Passes checked reader exceptions through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
