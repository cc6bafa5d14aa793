/*
 * Adds nothing to TextDialog; title, onClose, supplier and mask go to it unchanged.
 */
package app.player2;

import kotlin.jvm.functions.Function0;

/**
 * The EPG load log; see TextDialog.
 */
public final class ProgressTask extends TextDialog {
    public ProgressTask(String title, Function0<?> onClose, Function0<?> supplier, int mask) {
        super(title, onClose, supplier, mask);
    }
}
