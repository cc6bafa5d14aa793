/*
 * Supplies a label on each invoke by handing the playback-parameters title and sleep_timer
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class SleepTimerLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_playback_parameters_title, -51198353193372L, new StringBuilder(), -51352972016028L, R.string.sleep_timer, -51374446852508L);
    }

    public static final SleepTimerLabel INSTANCE = new SleepTimerLabel();

    public SleepTimerLabel() {
        super(0);
    }
}
