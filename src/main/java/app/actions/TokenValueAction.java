/*
 * A Function1 that takes a String result, puts it into the edit fragment's tokenInput view, and
 * then asks the fragment to show its apply button.
 */
package app.actions;

import android.widget.TextView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

/**
 * Puts the received text into the token field and shows the apply button.
 */
public final class TokenValueAction extends Lambda implements Function1 {
    public final ProviderEditFragment this$0;

    public TokenValueAction(ProviderEditFragment providerEditFragment) {
        super(1);
        this.this$0 = providerEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than a String or null fails this cast with ClassCastException.
        String str = (String) obj;
        StringDecoder.decode(-198902278502812L);
        // The view is read from the fragment when invoke runs, so a view created after this action
        // was built is still found.
        TextView textView = this.this$0.tokenInput;
        // If the token view has not been created yet, nothing is set and the call ends in a throw.
        if (textView != null) {
            textView.setText(str);
            // The default-argument mask 1 leaves the visibility flag at its default, so the false
            // literal here is not used.
            ProviderEditFragment.setApplyButtonVisible$default(this.this$0, false, 1);
            return Unit.INSTANCE;
        }
        StringDecoder.decode(-198915163404700L);
        throw null;
    }
}
