/*
 * Supplies a label on each invoke by handing the cfg_play_action_ch_list and category_by_favorite
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class FavoriteCategoryLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -46787421780380L, new StringBuilder(), -46942040603036L, R.string.category_by_favorite, -46963515439516L);
    }

    public static final FavoriteCategoryLabel INSTANCE = new FavoriteCategoryLabel();

    public FavoriteCategoryLabel() {
        super(0);
    }
}
