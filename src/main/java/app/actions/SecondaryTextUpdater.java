/*
 * Writes a given string into the edit fragment's param2Input view, then updates the apply button's
 * visibility through setApplyButtonVisible$default.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondaryTextUpdater extends Lambda implements Function1 {

    public final ProviderEditFragment this$0;

    @Override
    public Object invoke(Object str) {
        String str1 = (String) str;
        StringDecoder.decode(-197957385697692L);
        TextView access$getParam2Input$p = this.this$0.param2Input;
        // A missing view ends the call with the NullPointerException that throw null raises.
        if (access$getParam2Input$p == null) {
            StringDecoder.decode(-197970270599580L);
            throw null;
        }
        access$getParam2Input$p.setText(str1);
        // Mask 1 leaves the false argument to its declared default.
        ProviderEditFragment.setApplyButtonVisible$default(this.this$0, false, 1);
        return Unit.INSTANCE;
    }

    public SecondaryTextUpdater(ProviderEditFragment providerEditFragment2) {
        super(1);
        this.this$0 = providerEditFragment2;
    }
}
