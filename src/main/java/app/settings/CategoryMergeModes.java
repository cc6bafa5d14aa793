/*
 * Builds the option map for how provider categories are merged, pairing the stored keys "prepend",
 * "mix" and "append" with their localized labels.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class CategoryMergeModes extends Lambda implements Function1 {
    public static final CategoryMergeModes INSTANCE = new CategoryMergeModes();

    @Override
    public Object invoke(Object o) {
        // mapOf keeps insertion order, so iteration yields prepend, mix, append; labels are read
        // fresh on each call.
        return MapsKt.mapOf(new Pair<>("prepend", AppContext.getContext().getString(R.string.cfg_prov_categories_merge_prepend)), new Pair<>("mix", AppContext.getContext().getString(R.string.cfg_prov_categories_merge_mix)), new Pair<>("append", AppContext.getContext().getString(R.string.cfg_prov_categories_merge_append)));
    }

    public CategoryMergeModes() {
        super(1);
    }
}
