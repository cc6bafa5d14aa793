/*
 * Collects the "title" of a genre object into the list shared with GenreListReader, trimming it
 * and dropping values that trim to nothing. "id" and every other key are skipped, so each call
 * consumes exactly one value.
 */
package app.media.parse;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings2.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleReader extends Lambda implements Function1 {
    public final JsonReader v;
    public final ArrayList<String> titles;

    public TitleReader(JsonReader jsonReader, String str, ArrayList<String> arrayList) {
        super(1);
        this.v = jsonReader;
        this.titles = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            // Every "title" key in the object adds an entry, so an object listing the key twice
            // contributes two titles.
            if (Intrinsics.areEqual(str, "title")) {
                String delimitedLoose = StringUtils.trimToNull(this.v.nextString());
                if (delimitedLoose != null) {
                    this.titles.add(delimitedLoose);
                }
            } else if (Intrinsics.areEqual(str, "id")) {
                this.v.skipValue();
            } else {
                this.v.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
