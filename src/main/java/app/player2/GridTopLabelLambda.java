/*
 * Singleton label supplier for the grid style at the top. It hands ResourceJoiner the grid string,
 * a fresh StringBuilder, " (", the on-top string and ')'.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.ResourceJoiner;
import wl.ztv.R;

public final class GridTopLabelLambda extends Lambda implements Function0 {
    /**
     * Shared instance used by the "edget" entry of PlayerMenuTypes.MENU_ITEMS.
     */
    public static final GridTopLabelLambda INSTANCE = new GridTopLabelLambda();

    public GridTopLabelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        return ResourceJoiner.join(R.string.pla_menu_type_grid, stringBuilder, " (", R.string.on_top, ')');
    }
}
