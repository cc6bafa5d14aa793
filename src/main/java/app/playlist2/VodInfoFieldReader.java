/*
 * Fills a VodInfo from one film object. A caller walking the object invokes this once per member
 * name, with the reader on that member's value. Every branch reads or skips the value, so the
 * stream stays aligned for the next name. text turns the value into a string or null, and toInt
 * turns that into a whole number, so numbers and numeric text are treated alike.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Per-name reader of one film of an Xtream get_vod_streams reply into a VodInfo; every member is
 * consumed, unknown ones skipped, so the reader stays on the next name.
 */
public final class VodInfoFieldReader extends Lambda<Unit> implements Function1<String, Unit> {
    public final XtreamVodClient.VodInfo info;
    public final JsonReader reader;

    public VodInfoFieldReader(XtreamVodClient.VodInfo info, JsonReader reader) {
        super(1);
        this.info = info;
        this.reader = reader;
    }

    private String text() throws java.io.IOException {
        // A JSON null is consumed and reported as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Numbers are read as text so that 12 and "12" give the same result.
        if (reader.peek() == JsonToken.STRING || reader.peek() == JsonToken.NUMBER) {
            return reader.nextString();
        }
        // Objects, arrays and booleans are skipped and reported as null.
        reader.skipValue();
        return null;
    }

    private static int toInt(String text) {
        try {
            // The text is parsed as a double and truncated, so "12.7" gives 12. null gives 0, and
            // "abc" gives 0 through the catch.
            return text == null ? 0 : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public Unit invoke(String name) {
        try {
            switch (name) {
                case "name": info.name = text(); break;
                case "title": info.title = text(); break;
                case "num": info.num = toInt(text()); break;
                case "stream_id": info.streamId = toInt(text()); break;
                case "genre": info.genre = text(); break;
                case "cast": info.cast = text(); break;
                case "director": info.director = text(); break;
                case "plot": info.plot = text(); break;
                case "releasedate":
                // Both spellings fill the same field, and whichever comes later in the object
                // wins.
                case "release_date": info.releaseDate = text(); break;
                case "stream_icon": info.imageUrl = text(); break;
                case "youtube_trailer": {
                    String trailer = text();
                    info.youtubeTrailer = trailer;
                    // hasTrailer is false for a null trailer or one that is only whitespace.
                    info.hasTrailer = trailer != null && !trailer.trim().isEmpty();
                    break;
                }
                case "rating": {
                    String rating = text();
                    try {
                        // "7.5" gives 7.5. Blank text or null gives null, and text that does not
                        // parse also gives null.
                        info.rating = rating == null || rating.trim().isEmpty() ? null : Double.valueOf(rating.trim());
                    } catch (NumberFormatException e) {
                        info.rating = null;
                    }
                    break;
                }
                case "duration_secs": {
                    String seconds = text();
                    // durationSecs is null only when the value is null or non-scalar. Text that
                    // does not parse gives 0.
                    info.durationSecs = seconds == null ? null : toInt(seconds);
                    break;
                }
                case "container_extension": {
                    String extension = text();
                    // An empty or null extension leaves any earlier value in place.
                    if (extension != null && !extension.isEmpty()) {
                        info.containerExtension = extension;
                    }
                    break;
                }
                // Unknown members are consumed so that the next name can be read.
                default: reader.skipValue(); break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked reader exceptions leave unchanged, because invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
