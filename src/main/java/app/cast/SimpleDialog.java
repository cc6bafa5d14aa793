/*
 * Adds no behaviour; it passes the context and theme straight to DismissibleDialog.
 */
package app.cast;

import android.content.Context;

/**
 * Dialog used by the letter search.
 */
public final class SimpleDialog extends DismissibleDialog {
    public SimpleDialog(Context context, int theme) {
        super(context, theme);
    }
}
