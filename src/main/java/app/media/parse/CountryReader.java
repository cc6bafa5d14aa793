package app.media.parse;

import android.util.JsonReader;

/**
 * Reads one country array element as a string.
 */
public final class CountryReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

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
