/*
 * Label supplier for the plain list menu style. It reads the string resource from the application
 * context each time it is invoked.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import wl.ztv.R;

public final class ListLabelLambda extends Lambda implements Function0 {
    /**
     * Shared instance used by the "list" entry of PlayerMenuTypes.MENU_ITEMS.
     */
    public static final ListLabelLambda INSTANCE = new ListLabelLambda();

    public ListLabelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppContext.context().getString(R.string.pla_menu_type_list);
    }
}
