/*
 * Reads one field of a movie-details JSON object into a MovieInfo. invoke is called with each
 * property name while the shared reader is positioned on that name's value. It either stores the
 * value in details or skips it, so the calling loop can go on to the next name.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DetailFieldReader extends Lambda implements Function1 {
    /**
     * Filled in place. Fields whose names never appear keep whatever value they had before
     * parsing.
     */
    public final XtreamVodClient.MovieInfo details;
    public final JsonReader reader;

    
    
    
    
    public DetailFieldReader(XtreamVodClient.MovieInfo details, JsonReader reader, String identity) {
        super(1);
        this.details = details;
        this.reader = reader;
    }

    /**
     * Throws the given throwable unchanged. The unchecked type parameter lets checked IOExceptions
     * from JsonReader leave invoke, which Function1 does not declare. The RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Unit invoke(String key) {
        try {
            String selector = key;
            switch (selector) {
                case "bitrate":
                case "audio":
                case "video":
                case "tmdb_id":
                    // skipValue discards the whole value whatever its shape, so these names need
                    // no special handling. The default branch does the same for unknown names.
                    reader.skipValue();
                    break;
                case "actors":
                case "cast":
                    String castValue = reader.nextString();
                    // A blank cast string becomes null and is ignored. So an empty actors value
                    // after a filled cast value, or the reverse, keeps the earlier text. Of two
                    // non-blank values, the later one wins.
                    if (StringsKt.isBlank(castValue)) castValue = null;
                    if (castValue != null) details.cast = castValue;
                    break;
                case "director":
                    // nextString accepts only string or number tokens. A JSON null here makes
                    // JsonReader throw, and the error leaves invoke through rethrow.
                    details.director = reader.nextString();
                    break;
                case "plot":
                    details.plot = reader.nextString();
                    break;
                case "genre":
                    details.genre = reader.nextString();
                    break;
                case "movie_image":
                    details.cover = StringUtils.decode(reader.nextString());
                    break;
                case "releasedate":
                    details.releaseDate = reader.nextString();
                    break;
                case "youtube_trailer":
                    details.trailer = StringUtils.decode(reader.nextString());
                    break;
                case "backdrop_path":
                // Only an array is read into the backdrop list, with each element decoded like the
                // cover. A string, null or object here is skipped and leaves backdrop unchanged.
                if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                    reader.skipValue();
                } else {
                    details.backdrop = CollectionsKt.toList(JsonStreams.readArray(reader, () -> {
                        try {
                            return StringUtils.decode(reader.nextString());
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }));
                }
                break;
                default:
                    reader.skipValue();
    }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object invoke(Object object) {
        // Erased Function1 entry point. The cast means a non-String argument fails with
        // ClassCastException.
        return invoke((String) object);
    }
}
