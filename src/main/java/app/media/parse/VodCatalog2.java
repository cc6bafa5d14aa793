package app.media.parse;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class VodCatalog2 {
    public final String title;
    public final LinkedHashMap<String, VodItem> children = new LinkedHashMap();
    public final ArrayList<VodItem> items = new ArrayList();
    public final HashMap<String, List<String>> listCache = new HashMap();
    /** The groups by name, under the name the item reader uses (the same map as children). */
    public final LinkedHashMap<String, VodItem> categories = children;

    public VodCatalog2(String title) {
        this.title = title;
    }

    // Returns a shared instance for lists with equal content, or null for an empty list.
    public static final List internList(VodCatalog2 catalog, List list) {
        Object value = list;
        Objects.requireNonNull(catalog);
        List result;
        if ((list.isEmpty()) != false) {
            result = null;
        } else {
            // The key joins the elements with ';', so two lists with equal elements in equal order
            // map to one entry; an element that itself contains ';' can collide with a different
            // list.
            String key = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
            Map cache = catalog.listCache;
            Object cached = cache.get(key);
            // The first list seen for a key becomes the shared instance; callers get it back
            // later, so it must not be mutated after interning.
            if (cached == null) {
                cache.put(key, list);
            } else {
                value = cached;
            }
            result = (List) value;
        }
        return result;
    }
}
