/*
 * Supplies the cfg_play_action_menu text on each invoke by passing that resource id and a numeric
 * key to ResourceText.getString_, via one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class MenuActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_play_action_menu, -48127451576732L);
    }

    public static final MenuActionLabel INSTANCE = new MenuActionLabel();

    public MenuActionLabel() {
        super(0);
    }
}
