/*
 * Listens to a spinner and calls the fragment's setApplyButtonVisible$default, with its argument
 * left to the default, as soon as the selection moves away from the initial position $num.
 * Reselecting $num makes no call, and onNothingSelected does nothing, so this listener never
 * undoes an earlier call.
 */
package app.actions;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int $num;
    public final ProviderEditFragment this$0;

    public SpinnerSelectionListener(int num, ProviderEditFragment providerEditFragment) {
        this.$num = num;
        this.this$0 = providerEditFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != this.$num) {
            ProviderEditFragment.setApplyButtonVisible$default(this.this$0, false, 1);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
