package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label for the quick actions entry, taken from one string resource.
 */
public final class QuickActionsLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Resolved on each call, with no heading added.
        return ResourceText.getString_(R.string.quick_actions, -54209125267868L);
    }

    public static final QuickActionsLabel INSTANCE = new QuickActionsLabel();

    public QuickActionsLabel() {
        super(0);
    }
}
