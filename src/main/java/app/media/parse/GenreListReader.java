/*
 * Reads one genre object, collecting its "title" values through TitleReader into a fresh list, and
 * stores that list, passed through VodCatalog2.internList with the target catalog, as
 * item.info.categories. The object is bracketed by beginObject and endObject, so the reader ends
 * just past it.
 */
package app.media.parse;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GenreListReader extends Lambda implements Function0 {
    public final JsonReader v;
    public final VodItem item;
    public final VodCatalog2 target;
    public final String fieldName;

    public GenreListReader(JsonReader jsonReader, VodItem vodItem, VodCatalog2 vodCatalog2, String str) {
        super(0);
        this.v = jsonReader;
        this.item = vodItem;
        this.target = vodCatalog2;
        this.fieldName = str;
    }

    @Override
    public Object invoke() {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            // TitleReader appends to arrayList, which is only read after endObject.
            TitleReader titleReader = new TitleReader(this.v, this.fieldName, arrayList);
            this.v.beginObject();
            JsonStreams.forEachName(this.v, titleReader);
            this.v.endObject();
            EpgProgram epgProgram = this.item.info;
            VodCatalog2 catalog = this.target;
            // Each call assigns a new list, so when several genre objects are read for one item,
            // the last one's titles replace the earlier ones.
            epgProgram.categories = VodCatalog2.internList(catalog, arrayList);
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
