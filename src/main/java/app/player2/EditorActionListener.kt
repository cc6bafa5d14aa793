/*
 * Handles the keyboard's action key for two kinds of text field: the search field of a
 * SearchDialog and the entry field of a TextInputDialog. The constructor used to build the
 * listener picks which one. A next or previous action moves focus to the neighbouring view in that
 * direction, and when no view takes it, closes the soft keyboard. In the search field, search,
 * done or an Enter key press also submits the trimmed query by posting it to the main thread.
 */
package app.player2

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.config.CrashReporter
import app.settings2.StringUtils

class EditorActionListener : TextView.OnEditorActionListener {
   /**
    * 0 when built for a SearchDialog and 1 for a TextInputDialog; onEditorAction casts target and
    * host back to the matching types by this value.
    */
   val type: Int
   val target: Any
   val host: Any

   constructor(dialog: SearchDialog, views: SearchDialog.Views) {
      this.type = 0
      this.target = dialog
      this.host = views
   }

   constructor(dialog: TextInputDialog, activity: Activity) {
      this.type = 1
      this.target = dialog
      this.host = activity
   }

   override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
      // Focus direction for the "next" and "previous" IME actions
      val direction: Int? = when (actionId) {
         // IME next (5) maps to FOCUS_FORWARD (2) and IME previous (7) to FOCUS_BACKWARD (1).
         5 -> 2
         7 -> 1
         else -> null
      }

      if (type != 0) {
         val dialog = target as TextInputDialog
         val activity = host as Activity
         if (direction != null) {
            val next = dialog.entryField!!.focusSearch(direction)
            // When no view takes the focus, the keyboard is hidden instead.
            // getSystemService(Class) needs API 23, so on older devices the keyboard stays open.
            if ((next == null || !next.requestFocus(direction)) && Build.VERSION.SDK_INT >= 23) {
               val manager: InputMethodManager? = activity.getSystemService(InputMethodManager::class.java)
               if (manager != null && manager.isActive(dialog.entryField!!)) {
                  manager.hideSoftInputFromWindow(dialog.entryField!!.windowToken, 0)
               }
            }

            return true
         } else {
            // Returning false lets the framework run its default handling for done and other
            // actions.
            return false
         }
      } else {
         val dialog = target as SearchDialog
         val views = host as SearchDialog.Views
         // IME search (3), IME done (6) or a hardware Enter key-down (66) submits the query.
         if (actionId == 3 || actionId == 6 || event != null && event.action == 0 && event.keyCode == 66) {
            val query: String? = StringUtils.trimToNull(textView.text.toString())
            if (query != null) {
               val manager = dialog.activity.getSystemService("input_method") as InputMethodManager
               manager.hideSoftInputFromWindow(textView.windowToken, 0)
               val handler: Handler = CrashReporter.getMainHandler()
               val delay: Long = -1L
               val runnable = SingleItemRunnable(null, null, null, dialog, query)
               if (delay <= 0L) {
                  handler.post(runnable)
               } else {
                  handler.postDelayed(runnable, delay)
               }
            }

            // The action is consumed even when the query is blank, which is dropped without hiding
            // the keyboard.
            return true
         }

         if (direction == null) {
            return false
         }

         val next = views.searchField.focusSearch(direction)
         if ((next == null || !next.requestFocus(direction)) && Build.VERSION.SDK_INT >= 23) {
            val manager: InputMethodManager? = dialog.activity.getSystemService(InputMethodManager::class.java)
            if (manager != null && manager.isActive(views.searchField)) {
               manager.hideSoftInputFromWindow(views.searchField.windowToken, 0)
            }
         }

         return true
      }
   }
}
