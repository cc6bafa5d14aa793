package app.media.parse;

import android.util.JsonReader;

/**
 * Reads one genre array element as a string.
 */
public final class GenreReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JsonReader reader;

    public GenreReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        return JsonStrings.readString(this.reader);
    }
}
