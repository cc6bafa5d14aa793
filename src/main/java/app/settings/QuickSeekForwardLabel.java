/*
 * Supplies a label on each invoke by handing the btn_seek and pla_act_quick_seek_fwd_20 resource
 * ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class QuickSeekForwardLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.btn_seek, -44777377085852L, new StringBuilder(), -44931995908508L, R.string.pla_act_quick_seek_fwd_20, -44953470744988L);
    }

    public static final QuickSeekForwardLabel INSTANCE = new QuickSeekForwardLabel();

    public QuickSeekForwardLabel() {
        super(0);
    }
}
