/*
 * Shows a full-screen picker that narrows a list of labelled items letter by letter. showDialog
 * builds the window, stores the views and adapters in fields and then calls refresh. refresh reads
 * the typed text, filters the items by label and fills two adapters: the matching labels, and a
 * grid of the characters that can follow the typed text. refresh unwraps those fields with !!, so
 * it can only run after showDialog. The click and key listeners are handed this object.
 */
package app.player2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import app.actions.ItemClickListener
import app.cast.SimpleDialog
import app.playback.AppContext
import app.playback.ClickDispatcher
import app.playback.MultiClickListener
import app.settings.Settings
import app.settings2.AppUi
import wl.ztv.R

/**
 * items pairs a display label (first) with a value, and matching looks only at the label.
 * startsWithMatch chooses prefix or substring matching, and maxItems caps the results list.
 */
class LetterSearchDialog(
    @JvmField
    val items: List<Pair<String, Any>>,
    @JvmField
    val labelMapper: (Any) -> Unit,
    val searchPath: String? = null,
    val startsWithMatch: Boolean = true,
    val maxItems: Int = 20,
) {
    @JvmField
    var currentValueView: TextView? = null
    var resultsList: ListView? = null
    @JvmField
    var resultsAdapter: ArrayAdapter<String>? = null
    var buttonsGrid: GridView? = null
    @JvmField
    var buttonsAdapter: ArrayAdapter<String>? = null

    /** The typed text view, for the Java callers that ask for it. */
    fun getCurrentValueView(): TextView? = currentValueView

    @SuppressLint("SetTextI18n")
    fun refresh(addMissingChar: Boolean) {
        val query = currentValueView!!.text.toString()

        // An empty query keeps every item.
        val matches = if (query.isEmpty()) {
            items
        } else {
            val filtered = ArrayList<Pair<String, Any>>()
            for (item in items) {
                // Both match modes ignore case.
                val matchesQuery = if (startsWithMatch) {
                    item.first.startsWith(query, true)
                } else {
                    item.first.contains(query, true)
                }
                if (matchesQuery) {
                    filtered.add(item)
                }
            }
            filtered
        }

        val matchesLongerThanQuery = matches.asSequence().filter {
            it.first.length > query.length
        }

        // The character following the query in each match
        val nextCharacters = matchesLongerThanQuery.mapNotNull { item ->
            val startIndex = if (query.isEmpty()) {
                0
            } else {
                // This is the first case-insensitive occurrence; in prefix mode it is always 0,
                // because the label starts with the query.
                item.first.indexOf(query, 0, true)
            }
            val rest = item.first
            val next = rest.substring(startIndex + query.length)
            // A blank remainder gives no suggestion. A remainder starting with a space gives " ",
            // which the grid shows as "(  )".
            if (next.isBlank()) null else next.take(1)
        }

        // Suggestions are unique and sorted by character code, so uppercase letters come before
        // lowercase ones.
        val sorted = nextCharacters.distinct().sorted()
        val sortedList = sorted.toList()

        // Auto-completion: when only one character can follow and no label equals the query
        // exactly (case-sensitive), that character is appended and refresh runs again. With Apple
        // and Apricot and the query A, only p can follow, so the text becomes Ap; then p and r are
        // possible and it stops. Each pass lengthens the query, so the recursion ends.
        if (addMissingChar && sortedList.size == 1) {
            val hasExactMatch = matches.any { it.first == query }
            if (!hasExactMatch) {
                currentValueView!!.text = query + sortedList.first()
                refresh(addMissingChar)
                return
            }
        }

        resultsAdapter!!.clear()
        // The results stay empty until something other than whitespace is typed, even though every
        // item matches.
        if (!query.isBlank()) {
            resultsAdapter!!.addAll(matches.map { it.first }.distinct().take(maxItems))
        }

        buttonsAdapter!!.clear()
        buttonsAdapter!!.addAll(sortedList.map { if (it == " ") "(  )" else it })

        // Focus goes to the suggestion grid first, and to the results only when there are no
        // suggestions.
        if (buttonsAdapter!!.count > 0) {
            buttonsGrid!!.requestFocus()
        } else if (resultsAdapter!!.count > 0) {
            resultsList!!.requestFocus()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDialog(activity: Activity) {
        // With nothing to search, a message is shown instead of the dialog.
        if (items.isEmpty()) {
            AppUi.showMessage(
                activity,
                AppContext.get().getString(R.string.error_search_nothing_found),
                null,
            )
            return
        }

        val dialog = SimpleDialog(activity, 0)

        if (Settings.DISABLE_DIM.isEnabled()) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // The window gets a transparent background, no title bar (feature 1), and a layout that
        // fills the screen both ways (-1 is MATCH_PARENT).
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(true)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.w_letter_search)
        dialog.window?.setLayout(-1, -1)

        dialog.findViewById<View>(R.id.hide_button)?.let {
            AppUi.applyFocusAnimator(it)
            it.setOnClickListener(MultiClickListener(dialog))
            // The hide button is only offered in touch mode; with a remote or keyboard it is
            // removed.
            if (!it.isInTouchMode) {
                it.visibility = View.GONE
            }
        }

        dialog.findViewById<View>(R.id.btn_backspace)?.let {
            AppUi.applyFocusAnimator(it)
            it.setOnClickListener(ClickDispatcher(this))
        }

        dialog.findViewById<View>(R.id.btn_clear)?.let {
            AppUi.applyFocusAnimator(it)
            it.setOnClickListener(MultiClickListener(this))
        }

        val searchPathView = dialog.findViewById<TextView>(R.id.search_path)
        if (searchPath == null) {
            searchPathView!!.visibility = View.GONE
        } else {
            searchPathView!!.text = searchPath
        }

        currentValueView = dialog.findViewById(R.id.search_current_value)
        resultsList = dialog.findViewById(R.id.block_results)
        ArrayAdapter<String>(activity, R.layout.simple_list_item_c_nn).also {
            resultsAdapter = it
            resultsList!!.adapter = it
        }
        resultsList!!.onItemClickListener = ItemClickListener(this, dialog)

        buttonsGrid = dialog.findViewById(R.id.block_buttons)
        // Five columns in touch mode and seven otherwise.
        buttonsGrid!!.numColumns = if (buttonsGrid!!.isInTouchMode) 5 else 7
        ArrayAdapter<String>(activity, R.layout.simple_list_item_c_l).also {
            buttonsAdapter = it
            buttonsGrid!!.adapter = it
        }
        buttonsGrid!!.onItemClickListener = SuggestionClickListener(this)

        dialog.setOnKeyListener(SearchKeyListener(this))
        dialog.show()
        // The first refresh passes false, so opening the dialog never auto-completes the empty
        // text.
        refresh(false)
    }
}
