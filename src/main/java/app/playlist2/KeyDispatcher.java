/*
 * Per-name callback for an enclosing JSON object. For one specific name it reads the value as an
 * array and lets ObjectReader parse each element into the shared MovieCatalog.Item list. Every
 * other name has its value skipped, so the reader stays aligned.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyDispatcher extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader reader;
    public final ArrayList<MovieCatalog.Item> items;

    public KeyDispatcher(JsonReader reader, ArrayList<MovieCatalog.Item> items) {
        super(1);
        this.reader = reader;
        this.items = items;
    }

    @Override
    public Unit invoke(String k) {
        try {
            // matchesKey decides only by comparing k with the string decoded from its second id.
            // The matching name itself is passed on to ObjectReader as its key.
            if (KeyMatcher.matchesKey(-159354219641244L, -159375694477724L, k)) {
                JsonReader reader = this.reader;
                JsonStreams.readArray(reader, new ObjectReader(reader, k, this.items));
            } else if (Intrinsics.areEqual(k, StringDecoder.decode(-159414349183388L))) {
                this.reader.skipValue();
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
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
