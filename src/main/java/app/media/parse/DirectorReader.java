package app.media.parse;

import android.util.JsonReader;

/**
 * Reads one director array element as a string.
 */
public final class DirectorReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JsonReader reader;

    public DirectorReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        return JsonStrings.readString(this.reader);
    }
}
