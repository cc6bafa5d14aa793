/*
 * Singleton label supplier for the compact-card style at the top. It hands ResourceJoiner the
 * compact-card string, a fresh StringBuilder, " (", the on-top string and ')'.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.ResourceJoiner;
import wl.ztv.R;

public final class CompactCardTopLabelLambda extends Lambda implements Function0 {
    /**
     * Shared instance used by the "edget2" entry of PlayerMenuTypes.MENU_ITEMS.
     */
    public static final CompactCardTopLabelLambda INSTANCE = new CompactCardTopLabelLambda();

    public CompactCardTopLabelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        return ResourceJoiner.join(R.string.xt_compact_card, stringBuilder, " (", R.string.on_top, ')');
    }
}
