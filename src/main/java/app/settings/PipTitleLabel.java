/*
 * Supplies a label on each invoke by passing player_menu_pip_title as both resource ids, with
 * three numeric keys and a new StringBuilder, to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PipTitleLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_pip_title, -55373061405084L, new StringBuilder(), -55527680227740L, R.string.player_menu_pip_title, -55549155064220L);
    }

    public static final PipTitleLabel INSTANCE = new PipTitleLabel();

    public PipTitleLabel() {
        super(0);
    }
}
