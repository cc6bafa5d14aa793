/*
 * One click listener class shared by several buttons, with the branch chosen by index. Each case,
 * and the default for any index outside 0 to 5, calls StringDecoder.decode with its own constant
 * and then passes the clicked view to the callback. The branches differ only in that constant.
 */
package app.actions;

import android.view.View;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Indexes 0 to 5 have their own case; any other value, negative ones included, takes the
     * default branch.
     */
    public final int index;
    /**
     * A raw Function1 that receives the clicked View; its return value is ignored.
     */
    public final Function1 callback;

    public ClickDispatcher(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch returns right after the callback, so each click invokes the callback
        // exactly once.
        switch (index) {
            case 0: {
                Function1 callback = this.callback;
                int flags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213595361622428L);
                callback.invoke(view);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                int flags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213646901229980L);
                callback.invoke(view);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                int flags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213698440837532L);
                callback.invoke(view);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                int flags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213389203192220L);
                callback.invoke(view);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                int flags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213440742799772L);
                callback.invoke(view);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                int flags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213492282407324L);
                callback.invoke(view);
                return;
            }
            default: {
                Function1 callback = this.callback;
                int flags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213543822014876L);
                callback.invoke(view);
                return;
            }
        }
    }
}
