/*
 * Supplies a label on each invoke by handing the cfg_play_action_ch_list and prev_category
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PrevCategoryLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -50210510715292L, new StringBuilder(), -50365129537948L, R.string.prev_category, -50386604374428L);
    }

    public static final PrevCategoryLabel INSTANCE = new PrevCategoryLabel();

    public PrevCategoryLabel() {
        super(0);
    }
}
