/*
 * Supplies a label on each invoke by handing the menu_archive and cfg_play_action_2live resource
 * ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class Archive2LiveLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.menu_archive, -47122429229468L, new StringBuilder(), -47277048052124L, R.string.cfg_play_action_2live, -47298522888604L);
    }

    public static final Archive2LiveLabel INSTANCE = new Archive2LiveLabel();

    public Archive2LiveLabel() {
        super(0);
    }
}
