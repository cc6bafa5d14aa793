package app.media.parse;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the fields of a "category" object inside a show: "name" sets the category title, "icon"
 * the icon and "bg" the background. Each call consumes exactly one value, so any other key must be
 * skipped to keep the reader aligned.
 */
public final class CategoryFieldReader2 extends Lambda implements Function1 {
    public final VodParser.Item draft;
    public final JsonReader reader;

    public CategoryFieldReader2(VodParser.Item item, JsonReader jsonReader) {
        super(1);
        this.draft = item;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            int iHashCode = str.hashCode();
            // Dispatch is by String.hashCode first, then equals, so a colliding key that is not
            // one of the three still falls through to skipValue.
            if (iHashCode != 3141) {
                if (iHashCode != 3226745) {
                    if (iHashCode == 3373707 && str.equals("name")) {
                        this.draft.category = JsonStrings.readString(this.reader);
                    } else {
                        this.reader.skipValue();
                    }
                } else if (str.equals("icon")) {
                    this.draft.icon = JsonStrings.readString(this.reader);
                } else {
                    this.reader.skipValue();
                }
            } else if (str.equals("bg")) {
                this.draft.backgroundUrl = JsonStrings.readString(this.reader);
            } else {
                this.reader.skipValue();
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
