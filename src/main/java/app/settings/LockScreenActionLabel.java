/*
 * Supplies the action_lock_screen text on each invoke by passing that resource id and a numeric
 * key to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class LockScreenActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.action_lock_screen, -50051596925340L);
    }

    public static final LockScreenActionLabel INSTANCE = new LockScreenActionLabel();

    public LockScreenActionLabel() {
        super(0);
    }
}
