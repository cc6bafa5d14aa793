/*
 * Opens a NumberInputDialog with the title and a PinEntered check, which forwards the entered
 * value to onConfirm as text.
 */
package app.player2

import android.app.Activity

/**
 * Asks for a 4-digit PIN (the profile's access code) under the given title. onConfirm gets the
 * digits and tells whether they are right; the dialog stays open for another try until they are.
 */
class PinPromptDialog(
    val title: String? = null,
    val onConfirm: ((String) -> Boolean)? = null
) {
    fun show(activity: Activity) {
        NumberInputDialog(title, 0, PinEntered(onConfirm), 2).show(activity)
    }

    /** Receives the entered digits from the number dialog. */
    private class PinEntered(private val onConfirm: ((String) -> Boolean)?) : (Any?) -> Boolean {
        /**
         * Without onConfirm, any input counts as right. A null value is passed on as the text
         * "null".
         */
        override fun invoke(value: Any?): Boolean = onConfirm?.invoke(value.toString()) ?: true
    }
}
