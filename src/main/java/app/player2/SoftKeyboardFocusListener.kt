/*
 * Shows the soft keyboard when a view of the search dialog gains focus and hides it when focus
 * leaves, through the dialog activity's InputMethodManager.
 */
package app.player2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SoftKeyboardFocusListener(
    private val dialog: SearchDialog
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val imm = dialog.activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        if (!hasFocus) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } else {
            imm.showSoftInput(v, 0)
        }
    }
}
