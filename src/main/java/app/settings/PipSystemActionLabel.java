/*
 * Supplies a label on each invoke by handing the player_menu_pip_title and cfg_play_action_sys_pip
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PipSystemActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_pip_title, -55038053955996L, new StringBuilder(), -55192672778652L, R.string.cfg_play_action_sys_pip, -55214147615132L);
    }

    public static final PipSystemActionLabel INSTANCE = new PipSystemActionLabel();

    public PipSystemActionLabel() {
        super(0);
    }
}
