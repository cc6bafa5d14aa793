/*
 * A click listener that passes the clicked view to a stored one-argument function. Every mode, 0
 * through 5 and any other value, ends in the same invoke call; mode only decides which
 * StringDecoder constant is computed, and that result is discarded.
 */
package app.actions;

import android.view.View;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class ForwardingClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Function1 callback;

    public ForwardingClickListener(Function1 function1, int mode) {
        this.mode = mode;
        // The switch has only a default branch, so the callback is stored whatever the mode.
        switch (mode) {
            default:
                callback = function1;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        int currentMode = mode;
        Function1 function1 = callback;
        int flags = ProviderEditFragment.NO_FLAGS;
        switch (currentMode) {
            case 0:
                StringDecoder.decode(-213569591818652L);
                // The callback's return value is ignored, so the listener's effect is whatever the
                // callback does.
                function1.invoke(view);
                return;
            case 1:
                StringDecoder.decode(-213621131426204L);
                function1.invoke(view);
                return;
            case 2:
                StringDecoder.decode(-213672671033756L);
                function1.invoke(view);
                return;
            case 3:
                StringDecoder.decode(-213363433388444L);
                function1.invoke(view);
                return;
            case 4:
                StringDecoder.decode(-213414972995996L);
                function1.invoke(view);
                return;
            case 5:
                StringDecoder.decode(-213466512603548L);
                function1.invoke(view);
                return;
            default:
                StringDecoder.decode(-213518052211100L);
                function1.invoke(view);
                return;
        }
    }

}
