/*
 * Runs a titled dialog with one text field, apply and cancel buttons, and optional paste,
 * recent-input and speech buttons. Callers fill value, for example through applyText, before
 * showInputDialog. showInputDialog shows the window, binds every view and reads the clipboard;
 * later it may reveal the recent button after a background load. The companion's weak instance
 * field points at the last dialog passed through showInputDialog until that dialog is dismissed.
 * Several overloads and constructors adapt Java callers and nullable callbacks to the one strict
 * showInputDialog.
 */
package app.player2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.actions.ActionClickListener
import app.actions.ActivityActionListener
import app.config.CrashReporter
import app.playback.ClickHandler
import app.settings.Settings
import app.settings2.AppUi
import app.settings2.StringUtils
import app.storage.CacheKey
import kotlin.jvm.internal.Ref
import wl.ztv.R
import java.lang.ref.WeakReference

/**
 * numeric switches the field to a number keyboard and keeps only digits from pasted text. recent
 * takes effect only when the RECENT_INPUTS setting is also on.
 */
class TextInputDialog(
    val title: String,
    val numeric: Boolean = false,
    recent: Boolean = true,
) : BaseDialog(Gravity.CENTER) {

    @JvmField
    val recentEnabled = recent && Settings.RECENT_INPUTS.isEnabled()
    @JvmField
    var text: String? = null
    var sampleText: String? = null
    /**
     * This is the field's starting text. showInputDialog sets it and selects all of it, so typing
     * replaces it.
     */
    @JvmField
    var value: String = ""
    @JvmField
    var entryField: EditText? = null
    @JvmField
    var applyButton: View? = null
    /** The cancel button, which gets the focus when the field is reset. */
    @JvmField
    var cancelButton: View? = null
    @JvmField
    var recentItems: List<String> = emptyList()

    /** Characters the entry is meant for ("123": digits); the numeric flag sets the keyboard. */
    @JvmField
    var inputType: String? = null

    override fun getLayoutId(): Int = R.layout.dlg_text_input

    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * Only usable after showInputDialog has bound entryField.
     */
    fun hideKeyboard(context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(entryField!!.windowToken, 0)
    }

    /**
     * No entries does nothing. One entry fills the field at once; several are offered in a bottom
     * sheet, where each choice fills the field. Either way focus moves to the apply button.
     */
    fun fillEntries(activity: Activity, entries: List<String>) {
        if (entries.isEmpty()) return
        if (entries.size != 1) {
            val sheet = BottomSheet(null)
            entries.forEach { entry ->
                sheet.addItem(
                    text = entry,
                    onClick = {
                        entryField!!.setText(entry)
                        applyButton!!.requestFocus()
                    },
                )
            }
            sheet.show(activity)
        } else {
            entryField!!.setText(entries.first())
            applyButton!!.requestFocus()
        }
    }

    /**
     * Named showInputDialogStrict on the JVM because the nullable overload further down erases to
     * the same Function0/Function1 signature.
     */
    @SuppressLint("SetTextI18n")
    @JvmName("showInputDialogStrict")
    fun showInputDialog(activity: Activity, onCancel: () -> Unit, onApply: (String) -> Unit) {
        // show must run first: it provides dialog, which every lookup below unwraps with !!.
        show(activity)
        instance = WeakReference(this)
        dialog!!.findViewById<TextView>(R.id.title)!!.text = title

        dialog!!.findViewById<TextView>(R.id.sample)!!.apply {
            val sample = sampleText
            // A null or blank sample hides the line. Otherwise the localized example label and the
            // sample go on two lines.
            if (sample == null || sample.isBlank()) {
                visibility = View.GONE
            } else {
                text = "${activity.getString(R.string.example)}\n$sampleText"
                visibility = View.VISIBLE
            }
        }

        entryField = dialog!!.findViewById<EditText>(R.id.entry)!!.apply {
            // Listener type 1: next and previous move the focus, and other actions fall through.
            setOnEditorActionListener(EditorActionListener(this@TextInputDialog, activity))
            setText(value)
            if (numeric) inputType = InputType.TYPE_CLASS_NUMBER
            selectAll()
        }

        applyButton = dialog!!.findViewById<View>(R.id.btn_apply)!!.apply {
            AppUi.applyFocusAnimator(this)
            setOnClickListener(ActionClickListener(this@TextInputDialog, onApply))
        }

        dialog!!.findViewById<View>(R.id.btn_cancel)!!.apply {
            cancelButton = this
            AppUi.applyFocusAnimator(this)
            setOnClickListener(ClickHandler(onCancel, this@TextInputDialog, onApply))
        }

        // Held in a Ref so the paste button's ClickHandler can receive the value found here.
        val clipboardContent = Ref.ObjectRef<String?>()
        try {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboard?.hasPrimaryClip() == true) {
                val primaryClip: ClipData? = clipboard.primaryClip
                if (primaryClip != null) {
                    // Only the first clip item is read. A URI list gives its URI and plain text
                    // gives its text; any other type, or a missing value, falls back to
                    // coerceToText.
                    val item = primaryClip.getItemAt(0)
                    var text = when {
                        primaryClip.description.hasMimeType("text/uri-list") -> item.uri?.toString()
                        primaryClip.description.hasMimeType("text/plain") -> item.text?.toString()
                        else -> null
                    } ?: item.coerceToText(activity).toString()
                    clipboardContent.element = StringUtils.trimToNull(text)
                    // For numeric entry only digits are kept: "PIN 12 34" becomes "1234", and a
                    // clip with no digits becomes null, which hides the paste button.
                    if (numeric) {
                        clipboardContent.element = StringUtils.trimToNull(
                            clipboardContent.element?.filter { it in '0'..'9' },
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // A clipboard failure is reported and leaves the content null, so the paste button is
            // hidden.
            CrashReporter.reportCrash(ex, null)
        }

        val recentButton = dialog!!.findViewById<View>(R.id.btn_recent)!!.apply {
            AppUi.applyFocusAnimator(this)
            // The recent button stays hidden until the background load finds saved inputs.
            visibility = View.GONE
            setOnClickListener(ActionClickListener(activity, this@TextInputDialog))
        }

        dialog!!.findViewById<View>(R.id.btn_paste)!!.apply {
            if (clipboardContent.element != null) {
                AppUi.applyFocusAnimator(this)
                setOnClickListener(ClickHandler(this@TextInputDialog, clipboardContent, activity))
            } else {
                visibility = View.GONE
            }
        }

        val speechButton = dialog!!.findViewById<View>(R.id.btn_speech_to_text)!!
        if (!(AppUi.speechAvailableFlag.value as Boolean)) {
            speechButton.visibility = View.GONE
        } else {
            speechButton.setOnClickListener(ActivityActionListener(activity, 3))
        }

        entryField!!.requestFocus()
        dialog!!.show()

        // The saved list is one string joined by ^, so a^b^c gives three entries. recentItems is
        // set on the background thread, and the button is made visible from a runnable posted to
        // the main handler.
        if (recentEnabled) {
            CrashReporter.runInBackground {
                val cacheEntry = CacheKey.RECENT_INPUTS.load()
                val list = cacheEntry?.attributes?.get("list")
                if (list != null) {
                    val items = list.split("^").takeIf { it.isNotEmpty() }
                    if (items != null) {
                        recentItems = items
                        // Reveal the recent button on the main thread
                        val handler = CrashReporter.getMainHandler()
                        val delay = -1L
                        val runnable = ShowViewRunnable(null, null, null, recentButton)
                        if (delay <= 0L) {
                            handler.post(runnable)
                        } else {
                            handler.postDelayed(runnable, delay)
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the shared reference once this dialog is closed.
     */
    override fun onDismissed() {
        instance = null
    }

    /**
     * Java form of the constructor with default arguments: a set bit of mask leaves the argument
     * at its default (2 numeric, 4 recent).
     */
    constructor(title: String, numeric: Boolean, recent: Boolean, mask: Int) : this(
        title,
        if (mask and 2 != 0) false else numeric,
        if (mask and 4 != 0) true else recent
    )

    /** Whether back closes the dialog; the backup code dialog of the providers screen says no. */
    var cancelable = true

    /** A dialog that back does not close when cancelable is false. */
    constructor(title: CharSequence, cancelable: Boolean) : this(title.toString()) {
        this.cancelable = cancelable
    }

    override fun show(activity: Activity) {
        super.show(activity)
        // This runs after super.show because dialog is only available from then on. Passing false
        // stops back from closing the dialog.
        if (!cancelable) dialog?.setCancelable(false)
    }

    /** Shows the dialog (the form the settings search uses): see showInputDialog. */
    fun show(activity: Activity, onCancel: (() -> Any?)?, onApply: (String) -> Any?) =
        showInputDialog(activity, onCancel, onApply)

    /** Shows the dialog with a cancel action (or none) and an apply action: see showInputDialog. */
    fun fillEntries(activity: Activity, onCancel: (() -> Any?)?, onApply: (String) -> Any?) =
        showInputDialog(activity, onCancel, onApply)

    /** Shows the dialog, the apply action given first (the VOD settings menu's form). */
    @JvmName("show")
    fun showApplyFirst(activity: Activity, onApply: (String) -> Any?, onCancel: (() -> Any?)?) =
        showInputDialog(activity, onCancel, onApply)

    /** A dialog asking for a PIN: the entry takes digits only. */
    constructor(title: String, isPin: Boolean) : this(title, numeric = isPin)

    /** Puts text into the entry field when the dialog shows. */
    fun applyText(text: CharSequence?): TextInputDialog = applyText(text, null, 0)

    /**
     * Form for callers without a cancel action (onCancel null) or whose callbacks return a
     * value, as the Java actions do (they call it by this name, onCancel often null).
     */
    fun showInputDialog(activity: Activity, onCancel: (() -> Any?)?, onApply: (String) -> Any?) =
        showInputDialog(activity, { onCancel?.invoke(); Unit }, { text: String -> onApply(text); Unit })

    /**
     * Weak, so the shared reference alone does not keep a closed dialog in memory.
     */
    companion object {
        @JvmField
        var instance: WeakReference<TextInputDialog>? = null

        // Java forms of applyText with its mask argument (not used, as in applyText).
        @JvmStatic fun applyText(dialog: TextInputDialog, text: CharSequence?, sample: String?, mask: Int): TextInputDialog =
            dialog.applyText(text, sample, mask)

        @JvmStatic fun `applyText$default`(dialog: TextInputDialog, text: CharSequence?, sample: String?, mask: Int): TextInputDialog =
            dialog.applyText(text, sample, mask)

        @JvmStatic fun with(dialog: TextInputDialog, text: CharSequence?, sample: String?, mask: Int): TextInputDialog =
            dialog.applyText(text, sample, mask)
    }
}

/**
 * Copies the text into both text and value, so the field shows it when the dialog opens; a null
 * sequence leaves both unchanged. sampleText is reset to null on every call, which hides the
 * example line.
 */
fun TextInputDialog.applyText(sequence: CharSequence?, sample: String?, mask: Int): TextInputDialog {
    if (sequence != null) {
        text = sequence.toString()
        value = sequence.toString()
    }

    sampleText = null
    return this
}
