/*
 * A one-argument function that puts a received string into the provider edit fragment's passInput
 * field and then updates the apply button through the fragment's static helper.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetSubtitleAction extends Lambda implements Function1 {
    public final ProviderEditFragment holder;

    public SetSubtitleAction(ProviderEditFragment holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object object) {
        String it = (String) object;

        TextView input = this.holder.passInput;
        if (input == null) {
            throw null;
        }
        input.setText(it);
        // The button is updated only after the text has been set.
        ProviderEditFragment.setApplyButtonVisible(this.holder, false, 1);

        return Unit.INSTANCE;
    }
}
