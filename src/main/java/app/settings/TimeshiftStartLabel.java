/*
 * Supplies a label on each invoke by handing the menu_archive and cfg_play_action_timeshift_start
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class TimeshiftStartLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.menu_archive, -47457436678556L, new StringBuilder(), -47612055501212L, R.string.cfg_play_action_timeshift_start, -47633530337692L);
    }

    public static final TimeshiftStartLabel INSTANCE = new TimeshiftStartLabel();

    public TimeshiftStartLabel() {
        super(0);
    }
}
