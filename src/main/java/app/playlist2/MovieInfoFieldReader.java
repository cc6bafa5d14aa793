/*
 * Runs for each top-level member name of a film-info reply. Only an "info" member holding an
 * object is opened, and its members go one by one to DetailFieldReader, which fills the shared
 * MovieInfo.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Per-name reader of an Xtream get_vod_info reply: its "info" object holds the film's details,
 * read by DetailFieldReader; every other member is skipped.
 */
public final class MovieInfoFieldReader extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader reader;
    public final XtreamVodClient.MovieInfo info;

    public MovieInfoFieldReader(JsonReader reader, XtreamVodClient.MovieInfo info) {
        super(1);
        this.reader = reader;
        this.info = info;
    }

    @Override
    public Unit invoke(String name) {
        try {
            // An "info" that is null, an array or a string is skipped like any other member,
            // leaving MovieInfo untouched.
            if ("info".equals(name) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                JsonStreams.forEachName(reader, new DetailFieldReader(info, reader, null));
                // endObject throws unless DetailFieldReader consumed every member value of the
                // info object.
                reader.endObject();
            } else {
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
