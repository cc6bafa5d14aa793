/*
 * Supplies a label on each invoke by handing the player_menu_pip_title and
 * player_menu_pip_swap_details resource ids, three numeric keys and a new StringBuilder to
 * LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PipSwapDetailsLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_pip_title, -40916201486748L, new StringBuilder(), -41070820309404L, R.string.player_menu_pip_swap_details, -41092295145884L);
    }

    public static final PipSwapDetailsLabel INSTANCE = new PipSwapDetailsLabel();

    public PipSwapDetailsLabel() {
        super(0);
    }
}
