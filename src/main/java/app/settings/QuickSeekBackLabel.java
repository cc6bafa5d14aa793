/*
 * Supplies a label on each invoke by handing the btn_seek and pla_act_quick_seek_back_20 resource
 * ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class QuickSeekBackLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.btn_seek, -44442369636764L, new StringBuilder(), -44596988459420L, R.string.pla_act_quick_seek_back_20, -44618463295900L);
    }

    public static final QuickSeekBackLabel INSTANCE = new QuickSeekBackLabel();

    public QuickSeekBackLabel() {
        super(0);
    }
}
