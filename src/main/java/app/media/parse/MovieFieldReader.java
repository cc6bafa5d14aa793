package app.media.parse;

import android.util.JsonReader;

import app.settings2.JsonStreams;

/**
 * Reads one field of a movie info object into movieInfo, skipping unknown keys so the reader stays
 * aligned.
 */
public final class MovieFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VodParser.Info movieInfo;

    public final JsonReader reader;

    public MovieFieldReader(VodParser.Info movieInfo, JsonReader reader) {
        super(1);
        this.movieInfo = movieInfo;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            switch (str) {
                case "duration":
                    // Numeric fields use nextInt, which throws on a fractional or out-of-int-range
                    // value and stops the parse.
                    this.movieInfo.duration = this.reader.nextInt();
                    break;
                case "poster":
                    this.movieInfo.iconUrl = JsonStrings.readString(this.reader);
                    break;
                case "rating":
                    this.movieInfo.rating = JsonStrings.readString(this.reader);
                    break;
                case "bg":
                    this.movieInfo.backgroundUrl = JsonStrings.readString(this.reader);
                    break;
                case "ttl":
                    this.movieInfo.timeoutSeconds = this.reader.nextInt();
                    break;
                case "cast":
                    // List fields are read element by element as strings, each through its own
                    // single-purpose reader.
                    this.movieInfo.cast = JsonStreams.readArray(this.reader, new CastReader(this.reader));
                    break;
                case "plot":
                    this.movieInfo.plot = JsonStrings.readString(this.reader);
                    break;
                case "year":
                    this.movieInfo.year = this.reader.nextInt();
                    break;
                case "added":
                    this.movieInfo.added = this.reader.nextInt();
                    break;
                case "adult":
                    // adult goes through readBoolean rather than nextBoolean, so its accepted
                    // forms are whatever that helper allows.
                    this.movieInfo.adult = JsonStreams.readBoolean(this.reader);
                    break;
                case "genre":
                    this.movieInfo.categories = JsonStreams.readArray(this.reader, new GenreReader(this.reader));
                    break;
                case "director":
                    this.movieInfo.directors = JsonStreams.readArray(this.reader, new DirectorReader(this.reader));
                    break;
                case "country":
                    this.movieInfo.countries = JsonStreams.readArray(this.reader, new CountryReader(this.reader));
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
