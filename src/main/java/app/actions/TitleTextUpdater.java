/*
 * Writes a given string into the edit fragment's param1Input view, then updates the apply button's
 * visibility through setApplyButtonVisible$default.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleTextUpdater extends Lambda implements Function1 {

    public final ProviderEditFragment this$0;

    @Override
    public Object invoke(Object str) {
        String str1 = (String) str;
        StringDecoder.decode(-197678212823452L);
        TextView access$getParam1Input$p = this.this$0.param1Input;
        // A missing view ends the call with the NullPointerException that throw null raises.
        if (access$getParam1Input$p == null) {
            StringDecoder.decode(-197691097725340L);
            throw null;
        }
        access$getParam1Input$p.setText(str1);
        // Mask 1 leaves the false argument to its declared default.
        ProviderEditFragment.setApplyButtonVisible$default(this.this$0, false, 1);
        return Unit.INSTANCE;
    }

    public TitleTextUpdater(ProviderEditFragment providerEditFragment2) {
        super(1);
        this.this$0 = providerEditFragment2;
    }
}
