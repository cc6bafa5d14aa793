/*
 * Receives a text value for a ProviderEditFragment, writes it into the fragment's loginInput view
 * and then calls setApplyButtonVisible; if loginInput is still null, it throws before the button
 * is touched.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStatusTextAction extends Lambda implements Function1 {
    public final ProviderEditFragment holder;

    public SetStatusTextAction(ProviderEditFragment holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        StringDecoder.decode(-197218651322780L);
        TextView loginMessage = this.holder.loginInput;
        if (loginMessage == null) {
            // view is not initialized yet
            StringDecoder.decode(-197231536224668L);
            throw null;
        }
        loginMessage.setText(text);
        // With Kotlin default mask 1, the false literal is ignored and the callee's default value
        // for that parameter is used.
        ProviderEditFragment.setApplyButtonVisible$default(this.holder, false, 1);
        return Unit.INSTANCE;
    }
}
