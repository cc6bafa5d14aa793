/*
 * Supplies the quick_actions text on each invoke by passing that resource id and a numeric key to
 * ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class QuickActionsLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.quick_actions, -54209125267868L);
    }

    public static final QuickActionsLabel INSTANCE = new QuickActionsLabel();

    public QuickActionsLabel() {
        super(0);
    }
}
