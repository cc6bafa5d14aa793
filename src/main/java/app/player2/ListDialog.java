/*
 * Adds nothing to TextDialog; the constructor passes title, onClose, supplier and mask through
 * unchanged.
 */
package app.player2;

import kotlin.jvm.functions.Function0;

/**
 * The media library's load log; see TextDialog.
 */
public final class ListDialog extends TextDialog {
    public ListDialog(String title, Function0<?> onClose, Function0<?> supplier, int mask) {
        super(title, onClose, supplier, mask);
    }
}
