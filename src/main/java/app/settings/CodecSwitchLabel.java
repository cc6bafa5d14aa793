/*
 * Supplies a label on each invoke by handing the playback-parameters title and play_switch_codec
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class CodecSwitchLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_playback_parameters_title, -42943426050460L, new StringBuilder(), -43098044873116L, R.string.play_switch_codec, -43119519709596L);
    }

    public static final CodecSwitchLabel INSTANCE = new CodecSwitchLabel();

    public CodecSwitchLabel() {
        super(0);
    }
}
