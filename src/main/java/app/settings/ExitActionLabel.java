/*
 * Supplies the menu_exit text on each invoke by passing that resource id and a numeric key to
 * ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class ExitActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.menu_exit, -51533360642460L);
    }

    public static final ExitActionLabel INSTANCE = new ExitActionLabel();

    public ExitActionLabel() {
        super(0);
    }
}
