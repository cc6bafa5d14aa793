package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label for the exit menu entry, taken from a single string resource.
 */
public final class ExitActionLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Read at call time, with no heading.
        return ResourceText.getString_(R.string.menu_exit, -51533360642460L);
    }

    public static final ExitActionLabel INSTANCE = new ExitActionLabel();

    public ExitActionLabel() {
        super(0);
    }
}
