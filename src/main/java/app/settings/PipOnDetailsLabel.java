/*
 * Supplies a label on each invoke by handing the player_menu_pip_title and
 * player_menu_pip_on_details resource ids, three numeric keys and a new StringBuilder to
 * LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PipOnDetailsLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_pip_title, -40581194037660L, new StringBuilder(), -40735812860316L, R.string.player_menu_pip_on_details, -40757287696796L);
    }

    public static final PipOnDetailsLabel INSTANCE = new PipOnDetailsLabel();

    public PipOnDetailsLabel() {
        super(0);
    }
}
