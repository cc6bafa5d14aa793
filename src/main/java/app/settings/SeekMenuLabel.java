/*
 * Supplies a label on each invoke by handing the btn_seek and cfg_play_action_mseek resource ids,
 * three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class SeekMenuLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.btn_seek, -44107362187676L, new StringBuilder(), -44261981010332L, R.string.cfg_play_action_mseek, -44283455846812L);
    }

    public static final SeekMenuLabel INSTANCE = new SeekMenuLabel();

    public SeekMenuLabel() {
        super(0);
    }
}
