/*
 * Supplies a label on each invoke by handing the menu_archive and cfg_play_action_timeshift_now
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class TimeshiftNowLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.menu_archive, -47792444127644L, new StringBuilder(), -47947062950300L, R.string.cfg_play_action_timeshift_now, -47968537786780L);
    }

    public static final TimeshiftNowLabel INSTANCE = new TimeshiftNowLabel();

    public TimeshiftNowLabel() {
        super(0);
    }
}
