/*
 * Reads one video object into a new Show node and files it in the target catalog. VideoFieldReader
 * fills the node key by key and writes any category name into an ObjectRef, because it runs as a
 * callback and cannot return it. After the object ends, a named category puts the node under the
 * group kept for that name in target.categories, creating and registering the group on first use;
 * without a category the node goes into target.items.
 */
package app.media.parse;

import android.util.JsonReader;

import java.util.Map;

import app.channel.CategoryType;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemReader extends Lambda implements Function0 {
    public final JsonReader v;
    public final VodCatalog2 target;

    public ItemReader(JsonReader jsonReader, VodCatalog2 vodCatalog2) {
        super(0);
        this.v = jsonReader;
        this.target = vodCatalog2;
    }

    @Override
    public Object invoke() {
        try {
            ObjectRef<String> categoryHolder = new ObjectRef<>();
            VodItem vodItemOf = new VodItem(null, CategoryType.Show);
            VideoFieldReader fieldReader = new VideoFieldReader(vodItemOf, this.v, this.target, categoryHolder);
            this.v.beginObject();
            JsonStreams.forEachName(this.v, fieldReader);
            this.v.endObject();
            String str2 = categoryHolder.element;
            if (str2 != null) {
                Map<String, VodItem> categories = this.target.categories;
                // Lookup uses the exact trimmed name, so names that differ in case or inner
                // spacing get separate groups.
                VodItem vodItemOrPut = categories.get(str2);
                if (vodItemOrPut == null) {
                    vodItemOrPut = new VodItem(null, CategoryType.Group);
                    vodItemOrPut.setTitle(str2);
                    categories.put(str2, vodItemOrPut);
                }
                vodItemOrPut.children.add(vodItemOf);
                // The parent is set here because the node was created with none, before its
                // category was known.
                vodItemOf.parent = vodItemOrPut;
            } else {
                this.target.items.add(vodItemOf);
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
