package app.media.parse;

import android.util.JsonReader;

/**
 * Reads one country array element as a string.
 */
public final class CountryReader extends ab.i_2 implements za.a_2 {

    public final JsonReader reader;

    public CountryReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        return JsonStrings.readString(this.reader);
    }
}
