/*
 * Supplies a label on each invoke by handing the player_menu_pip_title and studio_mode_open_in
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PipOpenInLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_pip_title, -40246186588572L, new StringBuilder(), -40400805411228L, R.string.studio_mode_open_in, -40422280247708L);
    }

    public static final PipOpenInLabel INSTANCE = new PipOpenInLabel();

    public PipOpenInLabel() {
        super(0);
    }
}
