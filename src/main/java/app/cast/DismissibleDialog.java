/*
 * Base dialog that adds nothing to Dialog; its subclasses only pass the context and theme on.
 */
package app.cast;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain window dialog of the screens; theme 0 takes the activity's dialog theme.
 */
public class DismissibleDialog extends Dialog {
    public DismissibleDialog(Context context, int theme) {
        super(context, theme);
    }
}
