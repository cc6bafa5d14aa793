/*
 * Adds no behaviour of its own; it passes the context and theme straight to DismissibleDialog.
 */
package app.cast;

import android.content.Context;

/**
 * Dialog used by the channel number overlay.
 */
public final class ThemedDialog extends DismissibleDialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
