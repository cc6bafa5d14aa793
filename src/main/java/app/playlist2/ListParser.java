/*
 * Streams a JSON array from a Reader into XtreamVodClient.CategoryItem objects using ItemParser2
 * and appends them to the shared list. It then closes the JsonReader, which also closes the Reader
 * it wraps, on both success and failure.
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

public final class ListParser extends Lambda<Unit> implements Function1<Reader, Unit> {
    public final ArrayList<XtreamVodClient.CategoryItem> items;
    public final String name;

    public ListParser(ArrayList<XtreamVodClient.CategoryItem> items, String name) {
        super(1);
        this.items = items;
        this.name = name;
    }

    @Override
    public Unit invoke(Reader input) {
        JsonReader reader = new JsonReader(input);
        ArrayList<XtreamVodClient.CategoryItem> target = this.items;
        String key = this.name;
        try {
            reader.setLenient(true);
            // Leniency lets JsonReader accept input that strict JSON rejects. addAll runs only
            // after readArray has returned, so a failure partway leaves the target list unchanged.
            target.addAll(JsonStreams.readArray(reader, new ItemParser2(reader, key)));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The finally block closes the reader before the caught throwable leaves the
                // method. On that path the close call below is never reached.
                Closeables.closeFinally(reader, th);
            }
        }
        Closeables.closeFinally(reader, null);
        return Unit.INSTANCE;
    }
}
