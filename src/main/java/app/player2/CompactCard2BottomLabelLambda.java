/*
 * Singleton label supplier for the second compact-card style at the bottom. It hands
 * ResourceJoiner the compact-card string, a fresh StringBuilder, the text " 2 (", the on-bottom
 * string and a closing ')'.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.ResourceJoiner;
import wl.ztv.R;

public final class CompactCard2BottomLabelLambda extends Lambda implements Function0 {
    /**
     * Shared instance used by the "edgeb3" entry of PlayerMenuTypes.MENU_ITEMS.
     */
    public static final CompactCard2BottomLabelLambda INSTANCE = new CompactCard2BottomLabelLambda();

    public CompactCard2BottomLabelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        return ResourceJoiner.join(R.string.xt_compact_card, stringBuilder, " 2 (", R.string.on_bottom, ')');
    }
}
