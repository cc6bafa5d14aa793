/*
 * Singleton label supplier for the grid style at the bottom. It hands ResourceJoiner the grid
 * string, a fresh StringBuilder, " (", the on-bottom string and ')'.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.ResourceJoiner;
import wl.ztv.R;

public final class GridBottomLabelLambda extends Lambda implements Function0 {
    /**
     * Shared instance used by the "edgeb" entry of PlayerMenuTypes.MENU_ITEMS.
     */
    public static final GridBottomLabelLambda INSTANCE = new GridBottomLabelLambda();

    public GridBottomLabelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        return ResourceJoiner.join(R.string.pla_menu_type_grid, stringBuilder, " (", R.string.on_bottom, ')');
    }
}
