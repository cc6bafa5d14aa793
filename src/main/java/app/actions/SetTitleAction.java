/*
 * A one-argument function that puts a received string into the provider edit fragment's
 * param3Input field and then updates the apply button through the fragment's static helper.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetTitleAction extends Lambda implements Function1 {

    public final ProviderEditFragment holder;

    public SetTitleAction(ProviderEditFragment holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object object) {
        String it = (String) object;

        TextView label = this.holder.param3Input;
        if (label == null) {
            throw null;
        }
        label.setText(it);
        // The button is updated only after the text has been set.
        ProviderEditFragment.setApplyButtonVisible(this.holder, false, 1);

        return Unit.INSTANCE;
    }

}
