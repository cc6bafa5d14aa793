/*
 * Singleton label supplier for the centered grid style. It hands ResourceJoiner the grid string, a
 * fresh StringBuilder, " (", the center-position string and ')'.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.ResourceJoiner;
import wl.ztv.R;

public final class GridCenterLabelLambda extends Lambda implements Function0 {
    /**
     * Shared instance used by the "grid" entry of PlayerMenuTypes.MENU_ITEMS.
     */
    public static final GridCenterLabelLambda INSTANCE = new GridCenterLabelLambda();

    public GridCenterLabelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        return ResourceJoiner.join(R.string.pla_menu_type_grid, stringBuilder, " (", R.string.pos_center_center, ')');
    }
}
