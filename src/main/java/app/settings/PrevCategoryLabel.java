package app.settings;

import app.collections.LambdaBase;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label made of the channel list action title and the previous category text.
 */
public final class PrevCategoryLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // The heading comes first and the previous category entry second.
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -50210510715292L, new StringBuilder(), -50365129537948L, R.string.prev_category, -50386604374428L);
    }

    public static final PrevCategoryLabel INSTANCE = new PrevCategoryLabel();

    public PrevCategoryLabel() {
        super(0);
    }
}
