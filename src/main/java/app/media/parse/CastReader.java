package app.media.parse;

import android.util.JsonReader;

/**
 * Reads one cast array element as a string.
 */
public final class CastReader extends ab.i_2 implements za.a_2 {

    public final JsonReader reader;

    public CastReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        return JsonStrings.readString(this.reader);
    }
}
