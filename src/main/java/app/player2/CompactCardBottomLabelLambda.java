/*
 * Singleton label supplier for the compact-card style at the bottom. It hands ResourceJoiner the
 * compact-card string, a fresh StringBuilder, " (", the on-bottom string and ')'.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.ResourceJoiner;
import wl.ztv.R;

public final class CompactCardBottomLabelLambda extends Lambda implements Function0 {
    /**
     * Shared instance used by the "edgeb2" entry of PlayerMenuTypes.MENU_ITEMS.
     */
    public static final CompactCardBottomLabelLambda INSTANCE = new CompactCardBottomLabelLambda();

    public CompactCardBottomLabelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        return ResourceJoiner.join(R.string.xt_compact_card, stringBuilder, " (", R.string.on_bottom, ')');
    }
}
