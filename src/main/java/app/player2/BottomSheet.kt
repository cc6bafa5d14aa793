/*
 * Builds and shows a focusable list sheet in a dialog. Callers chain addItem, addStatus and
 * addSubtitle, then call show. show stores the activity and either renders into an existing
 * InfoSheetDialog or creates one that calls render once ready. render wires the title, status
 * text, back and extra buttons, and puts items into a GridItemController, with ItemPresenter
 * binding rows and KeyHandler handling keys. Back and extra actions are posted to the main
 * handler, and their exceptions go to CrashReporter.reportCrash. The other addItem overloads and
 * the companion helpers map other screens' argument names and bit masks onto the main addItem.
 */
package app.player2

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.VerticalGridView
import app.actions.ActionClickListener
import app.actions.KeyNavigationListener
import app.config.TaskRunner as CrashReporter
import app.grid.GridItemController
import app.launcher.ClickListener
import app.playback.AppContext
import app.playback.ClickCatcherListener
import app.playback.ClickDispatcher
import app.settings2.AppUi
import app.settings2.KeyCodeSets
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView
import studio.daldefen.ottnavigator.ui.views.IconView
import wl.ztv.R

/**
 * A null title hides the title view. backAction is run by goBack. hideBackWhenNoTitle hides the
 * back button when there is no title, and it also decides whether releasing DPAD_LEFT or
 * DPAD_RIGHT goes back.
 */
class BottomSheet(
    var title: String?,
    var backAction: (() -> Unit)? = null,
    val hideBackWhenNoTitle: Boolean = false
) {
    /**
     * show sets this before render runs, and render reads it for the inflater and the theme
     * colors.
     */
    lateinit var activity: Activity
    @JvmField
    val items = ArrayList<Item>()
    /**
     * Texts added by addStatus: render shows a single line as is and joins several with spans.
     */
    private val statusLines = ArrayList<String>()
    @JvmField
    var dialog: InfoSheetDialog? = null
    /**
     * Rebuilt on every render; KeyHandler reads its selected item when a primary key is held.
     */
    @JvmField var grid: GridItemController<Item>? = null
    /**
     * Icon code and action for the extra button; render shows the button only when this is set and
     * the layout contains it.
     */
    var extraButton: Pair<Int, () -> Unit>? = null
    /**
     * Built on first use from ItemColorsProvider; ItemPresenter indexes it from 0 to 3 by row
     * state.
     */
    @Suppress("UNCHECKED_CAST") private val colors by lazy(ItemColorsProvider(this) as () -> List<Int>)
    /**
     * Asked first for every key; when it reports the key handled, KeyHandler does nothing else
     * with it.
     */
    private val keyState = AppUi.KeyRepeatGuard()

    /**
     * Java form of the constructor with default arguments: a set bit of mask leaves the argument
     * at its default (1 title, 2 back action, 4 hideBackWhenNoTitle).
     */
    constructor(title: String?, backAction: (() -> Unit)?, hideBackWhenNoTitle: Boolean, mask: Int) : this(
        if (mask and 1 != 0) null else title,
        if (mask and 2 != 0) null else backAction,
        if (mask and 4 != 0) false else hideBackWhenNoTitle
    )

    // --- Inner classes ---

    class Item : OptionsDialog.Option {
        // Row text; ItemPresenter puts a check mark before it when checked is set.
        @JvmField
        var text: String? = null
        // IconView icon code; ItemPresenter replaces it with a fixed code when the row is locked.
        var iconRes: Int? = null
        @JvmField
        var description: CharSequence? = null
        // A locked row uses color index 2, a fixed icon and the premium notice as its description.
        @JvmField
        var locked = false
        // addItem fills this with a SafeCallback around the given lambda, or leaves it null.
        @JvmField
        var action: Callback? = null
        // Set instead of action by rows that keep the sheet open, such as toggle rows or
        // dismissOnClick = false.
        @JvmField
        var listener: ((Item) -> Unit)? = null
        var checked = false
        // Set by setToggle; for an unlocked row it picks color index 1 or 3 instead of 0.
        var hasMaterialIcon = false
        var materialIcon: MaterialDrawableBuilder.IconValue? = null
        var sideIconRes: Int? = null
        @ColorInt var tintColor: Int? = null
        // A non-null subtitle turns the row into a disabled heading that shows only this text.
        @JvmField
        var subtitle: String? = null
        // render focuses the first item that has this set.
        var selected = false
        var tag: Any? = null
        // Runs when a primary key is held on this row, after the sheet is dismissed.
        @JvmField
        var extraAction: (() -> Unit)? = null

        /** The entry a settings row stands for (SettingsScreen2's secondaryFlags). */
        var data: Any? = null

        /** A heading row's text (the same as subtitle). */
        var title: String?
            get() = subtitle
            set(value) {
                subtitle = value
            }

        /** An option row is shown as on or off. */
        override fun setVisible(visible: Boolean) = setToggle(visible)

        // Always sets hasMaterialIcon, so an unlocked toggle row uses color index 3, or 1 when
        // getIconForState returns AppUi.defaultIcon.
        fun setToggle(isActive: Boolean) {
            hasMaterialIcon = true
            materialIcon = AppUi.getIconForState(isActive)
        }
    }

    /**
     * The type of Item.action; addItem fills it with a SafeCallback around the lambda it is given.
     */
    interface Callback {
        fun run()
    }

    /**
     * An inner class, so binding can reach the sheet's colors and pass the sheet to the click
     * listeners.
     */
    inner class ItemPresenter(
        private val inflater: LayoutInflater
    ) : Presenter() {

        /**
         * Each row view is made focusable, focusable in touch mode and clickable, so the grid can
         * move focus onto it and deliver clicks to it.
         */
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            val view = inflater.inflate(R.layout.bottom_sheet_grid_item, parent, false)
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.isClickable = true
            return ItemHolder(view)
        }

        /**
         * Nothing is released here; the next bind replaces the listeners.
         */
        override fun onUnbindViewHolder(holder: ViewHolder?) {}

        /** Binds the row again (after its listener changed the item). */
        fun bind(holder: ViewHolder?, item: Any?) = onBindViewHolder(holder, item)

        override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
            val data = item as Item
            val holder = viewHolder as ItemHolder

            // A heading row is disabled, and every other child view is hidden, because a recycled
            // holder may still show a normal row's views.
            if (data.subtitle != null) {
                holder.view.isEnabled = false
                holder.subtitleView.apply {
                    visibility = View.VISIBLE
                    text = data.subtitle
                }
                holder.textView.visibility = View.GONE
                holder.iconView.visibility = View.GONE
                holder.materialIconView.visibility = View.GONE
                holder.sideIconView.visibility = View.GONE
                holder.descriptionView.visibility = View.GONE
            } else {
                // A normal row is enabled again and the heading text is hidden, since this holder
                // may last have shown a heading.
                holder.view.isEnabled = true
                holder.subtitleView.visibility = View.GONE

                holder.textView.visibility = View.VISIBLE
                // A checked row gets a check mark and a space before its text, e.g. "✓ Auto".
                holder.textView.text = if (data.checked) "\u2713 ${data.text}" else data.text

                // Index into the lazily built icon color list
                val colorIndex = when {
                    // Locked takes precedence, so a locked row with a material icon still uses
                    // index 2. A row with a material icon uses 3, or 1 when the icon is
                    // AppUi.defaultIcon, and any other row uses 0.
                    data.locked -> 2
                    data.hasMaterialIcon -> if (data.materialIcon != AppUi.defaultIcon) 3 else 1
                    else -> 0
                }
                // A locked row shows a fixed IconView code, so even a row without iconRes shows an
                // icon while locked.
                val iconRes = if (data.locked) 21 else data.iconRes

                when (iconRes) {
                    null -> holder.iconView.visibility = View.GONE
                    else -> {
                        holder.iconView.visibility = View.VISIBLE
                        // An explicit tintColor overrides the state color, both here and for the
                        // material icon.
                        holder.iconView.setColorFilter(data.tintColor ?: colors[colorIndex])
                        holder.iconView.setIcon(iconRes)
                    }
                }

                when (data.materialIcon) {
                    null -> holder.materialIconView.visibility = View.GONE
                    else -> {
                        holder.materialIconView.visibility = View.VISIBLE
                        holder.materialIconView.setColor(data.tintColor ?: colors[colorIndex])
                        holder.materialIconView.setIcon(data.materialIcon)
                    }
                }

                // The side icon gets no tint or color filter.
                when (data.sideIconRes) {
                    null -> holder.sideIconView.visibility = View.GONE
                    else -> {
                        holder.sideIconView.visibility = View.VISIBLE
                        holder.sideIconView.setIcon(data.sideIconRes)
                    }
                }

                // A locked row always shows the premium notice in place of its own description.
                val descText = when (data.locked) {
                    true -> AppContext.context.getString(R.string.feature_requires_premium)
                    else -> data.description
                }
                when (descText) {
                    null -> holder.descriptionView.visibility = View.GONE
                    else -> {
                        holder.descriptionView.text = descText
                        holder.descriptionView.visibility = View.VISIBLE
                    }
                }
            }

            // Listeners are set on heading rows too. The click listener receives the sheet, the
            // item, this presenter and the holder, and bind redraws a row in place.
            holder.view.setOnClickListener(MenuItemClickListener(this@BottomSheet, data, item, this, viewHolder))
            holder.view.setOnLongClickListener(ClickListener(item, this@BottomSheet))
        }
    }

    /**
     * Gives left, right, primary and tertiary keys their sheet meaning; returning false leaves the
     * key to the grid's normal handling.
     */
    private inner class KeyHandler : View.OnKeyListener {
        /**
         * render sets this right after it builds the controller; it is read only when a primary
         * key is held.
         */
        var grid: GridItemController<Item>? = null
        // Set when a left/right press starts, so its release may close the sheet
        private var longPress = false

        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyState.handleRepeatKey(keyCode, event)) return true
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    // Left and right are always consumed on press. Only the first press, not its
                    // repeats, sets longPress, and the release then decides whether to go back.
                    if (keyCode in listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        if (event.repeatCount == 0) longPress = true
                        return true
                    } else if (keyCode in KeyCodeSets.primaryKeyCodes && event.repeatCount > 0) {
                        val selected = grid!!.selectedItem
                        if (selected?.extraAction != null && keyCode in KeyCodeSets.primaryKeyCodes) {
                            dismiss()
                            CrashReporter.mainHandler.runDelayed(-1L) {
                                try {
                                    selected.extraAction?.invoke()
                                } catch (e: Exception) {
                                    CrashReporter.reportCrash(e, null)
                                }
                            }
                            return true
                        }
                    } else {
                        // Tertiary keys are consumed on press and go back on release. Any other
                        // key clears longPress, so a later left or right release does not go back.
                        if (keyCode in KeyCodeSets.tertiaryKeyCodes) {
                            return true
                        }
                        longPress = false
                    }
                    return false
                }

                KeyEvent.ACTION_UP -> {
                    // With hideBackWhenNoTitle false, releasing left goes back; with it true,
                    // releasing right does. The other side's release returns false unless it is a
                    // tertiary key.
                    if (longPress && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (!hideBackWhenNoTitle) {
                            goBack()
                            return true
                        }
                    } else if (longPress && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (hideBackWhenNoTitle) {
                            goBack()
                            return true
                        }
                    }
                    if (keyCode in KeyCodeSets.tertiaryKeyCodes) {
                        goBack()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Looks up each child view once per holder, so binding never searches the layout again.
     */
    private class ItemHolder(view: View) : Presenter.ViewHolder(view) {
        val textView = view.findViewById<TextView>(R.id.bottom_sheet_item_text)
        val subtitleView = view.findViewById<TextView>(R.id.bottom_sheet_subtitle_text)
        val iconView = view.findViewById<IconView>(R.id.bottom_sheet_item_icon)
        val materialIconView =
            view.findViewById<MaterialIconView>(R.id.bottom_sheet_item_material_icon)
        val sideIconView =
            view.findViewById<IconView>(R.id.bottom_sheet_item_material_icon_side)
        val descriptionView = view.findViewById<TextView>(R.id.bottom_sheet_item_description)
    }

    // --- Item builder ---

    @Suppress("LongParameterList")
    fun addItem(
        textValue: String? = null,
        @StringRes text: Int = 0,
        description: CharSequence? = null,
        @StringRes descriptionRes: Int = 0,
        action: (() -> Unit)? = null,
        listener: ((Item) -> Unit)? = null,
        checked: Boolean = false,
        lockedWithoutPremium: Boolean = false,
        iconRes: Int? = null,
        materialIcon: MaterialDrawableBuilder.IconValue? = null,
        sideIconRes: Int? = null,
        @ColorInt tintColor: Int? = null,
        dynamicIcon: Boolean? = null,
        selected: Boolean = false,
        tag: Any? = null,
        extraAction: (() -> Unit)? = null,
        visible: () -> Boolean = { true },
        locked: Boolean? = null
    ): BottomSheet {
        // visible is asked once, when the row is added. A hidden row is never added and does not
        // come back later, but the sheet is still returned for chaining.
        if (visible.invoke()) {
            // A non-zero string resource takes precedence over textValue; with neither given, the
            // text stays null.
            val textStr =
                if (text != 0) text.let { if (it == 0) "" else AppContext.context.getString(it) } else textValue
            // The same rule applies to the description: a non-zero descriptionRes takes precedence
            // over description.
            val descStr =
                if (descriptionRes != 0) descriptionRes.let { if (it == 0) "" else AppContext.context.getString(it) }
                else description

            val item = Item().apply {
                this.text = textStr
                this.description = descStr
                // A null action leaves Item.action null rather than wrapping nothing.
                action?.let { this.action = SafeCallback(it) }
                this.listener = listener
                this.checked = checked
                this.iconRes = iconRes
                // When dynamicIcon is set, setToggle below replaces any given materialIcon; e.g.
                // dynamicIcon = false shows AppUi.getIconForState(false).
                this.materialIcon = materialIcon?.takeIf { dynamicIcon != true }
                this.sideIconRes = sideIconRes
                this.tintColor = tintColor
                this.selected = selected
                this.tag = tag
                this.extraAction = extraAction
                // An explicit locked takes precedence, so locked = false keeps the row open even
                // with lockedWithoutPremium. Otherwise lockedWithoutPremium locks the row only for
                // users without premium.
                this.locked = locked
                    ?: if (lockedWithoutPremium) !AppContext.context.isPremium else false
                if (dynamicIcon != null) setToggle(dynamicIcon)
            }
            items.add(item)
        }
        return this
    }

    /**
     * status takes precedence over statusRes. A statusRes of 0 adds an empty line without a
     * resource lookup, and with both null nothing is added.
     */
    fun addStatus(status: String? = null, @StringRes statusRes: Int? = null): BottomSheet =
        apply {
            when {
                status != null -> statusLines.add(status)
                statusRes != null -> {
                    val str = if (statusRes == 0) "" else AppContext.context.getString(statusRes)
                    statusLines.add(str)
                }
            }
        }

    /**
     * Only subtitle is set, so ItemPresenter draws this row as a disabled heading with no text or
     * icons.
     */
    fun addSubtitle(text: String): BottomSheet = apply {
        items.add(Item().apply { subtitle = text })
    }

    // --- Rendering ---

    private fun render() {
        // Runs only once the dialog's window exists. InfoSheetDialog calls it for the first show,
        // and show calls it directly after that.
        val dialogWindow = dialog?.dialog ?: return

        // Taps on the click catcher go to ClickCatcherListener along with this sheet.
        dialogWindow.findViewById<View>(R.id.click_catcher)
            .setOnClickListener(ClickCatcherListener(this))

        val titleView = dialogWindow.findViewById<TextView>(R.id.bottom_sheet_title)
        title?.let { titleView.text = it } ?: run { titleView.visibility = View.GONE }

        val statusView = dialogWindow.findViewById<TextView>(R.id.bottom_sheet_status)
        statusView.visibility = if (statusLines.isEmpty()) View.GONE else View.VISIBLE
        if (statusLines.isNotEmpty()) {
            // A single line is shown as plain text; several lines are joined with a space through
            // AppUi.joinWithSpans, colored from the theme.
            when {
                statusLines.size == 1 -> statusView.text = statusLines.first()
                else -> {
                    val accentColor = AppUi.getThemeColor(activity, R.attr.fg_normal)
                    val bgColor = AppUi.getThemeColor(activity, R.attr.bg_dark)
                    // Each theme color keeps its RGB bits and gets a new alpha byte, 153 for
                    // bg_dark and 204 for fg_normal; e.g. 0xFF202020 becomes 0x99202020.
                    statusView.text = AppUi.joinWithSpans(AppUi.INSTANCE, statusLines, " ", (bgColor and 0xffffff) or (153 shl 24), (accentColor and 0xffffff) or (204 shl 24), null, null, null, IntRange(0, Int.MAX_VALUE), 0)
                }
            }
        }

        val gridView = dialogWindow.findViewById<VerticalGridView>(R.id.bottom_sheet_grid)
        val inflater = LayoutInflater.from(activity)
        val keyHandler = KeyHandler()
        // A fresh controller, presenter and key handler are made on every render, so a repeated
        // show draws the current items.
        grid = GridItemController(
            gv = gridView,
            presenter = ItemPresenter(inflater),
            keyHandler = keyHandler,
            scrollMode = VerticalGridView.FOCUS_SCROLL_ALIGNED,
            selectable = true,
        )
        // Must be set before any key arrives, because KeyHandler dereferences grid when a primary
        // key is held.
        keyHandler.grid = grid
        grid!!.replaceItems(items)
        // Focuses the first row flagged selected. When no row is flagged, null is passed and the
        // controller chooses the row.
        grid!!.selectItemOrFallback(items.firstOrNull { it.selected }, null)

        val backButton = dialogWindow.findViewById<View>(R.id.back)
        when {
            // The back button shows unless the title is null and hideBackWhenNoTitle is set; e.g.
            // a null title with the default false still shows it.
            title != null || !hideBackWhenNoTitle -> {
                backButton.setOnClickListener(ClickDispatcher(this))
                backButton.setOnKeyListener(KeyNavigationListener(this))
                AppUi.applyFocusAnimator(backButton)
            }
            else -> backButton.visibility = View.GONE
        }

        // The extra button may be missing from the layout. When it is present, it shows only if
        // extraButton is set, whose first value is the icon code.
        dialogWindow.findViewById<IconView?>(R.id.extra_btn)?.let { extraBtn ->
            extraButton?.let { button ->
                extraBtn.visibility = View.VISIBLE
                extraBtn.setIcon(button.first)
                extraBtn.setOnClickListener(ActionClickListener(this, button))
                AppUi.applyFocusAnimator(extraBtn)
            } ?: run { extraBtn.visibility = View.GONE }
        }

        // Focus is requested 50 ms later on the main handler, and a failure is reported instead of
        // thrown.
        CrashReporter.mainHandler.runDelayed(50) {
            try {
                grid!!.recyclerView.requestFocus()
            } catch (e: Exception) {
                CrashReporter.reportCrash(e, null)
            }
        }
    }

    /**
     * backAction is posted 50 ms later while the dialog is dismissed at once, so the action runs
     * after the sheet closes. The field is read again when the post runs.
     */
    fun goBack() {
        if (backAction != null) {
            CrashReporter.mainHandler.runDelayed(50) {
                try {
                    backAction?.invoke()
                } catch (e: Exception) {
                    CrashReporter.reportCrash(e, null)
                }
            }
        }
        dismiss()
    }

    /**
     * The dialog field stays set, so a later show takes the render branch instead of creating a
     * new InfoSheetDialog.
     */
    fun dismiss() {
        dialog?.dialog?.dismiss()
    }

    /**
     * A sheet with no items is not shown and show returns false. Otherwise the activity is stored
     * first, because render uses it, and show returns true.
     */
    fun show(context: Activity): Boolean {
        if (items.isEmpty()) return false
        this.activity = context
        if (dialog != null) {
            render()
        } else {
            // The new dialog gets render as its callback, so the content is filled once the
            // dialog's window exists.
            dialog = InfoSheetDialog(hideBackWhenNoTitle) { render() }
            dialog!!.show(context)
        }
        return true
    }

    // --- Item builders under the argument names the screens use ---

    /** The extra button (icon code, action), under the name the settings screens give it. */
    var keyHandler: Pair<Int, () -> Unit>?
        get() = extraButton
        set(value) {
            // Writes through to extraButton, which render reads.
            extraButton = value
        }

    /**
     * Settings row (SettingsScreen2). subtitle is the row's text and summary the line under it
     * (badge, a string resource, when there is no summary); badgeIcon shows a boolean setting's on
     * or off icon; iconRes (else startOffset, an IconView code) or materialIcon is the row's icon
     * and dialogTag the IconView code of its side icon. action runs after the sheet closes; with
     * secondaryAction the sheet stays open instead, action runs and secondaryAction fills the row
     * again (text, on/off icon, summary). actionFlags runs on a long press, locked rows ask for premium, and secondaryFlags is
     * kept as the item's data.
     */
    fun addItem(
        subtitle: String?,
        @StringRes badge: Int = 0,
        badgeIcon: Boolean? = null,
        summary: CharSequence? = null,
        startOffset: Int? = null,
        action: () -> Any?,
        secondaryAction: ((Item) -> Any?)? = null,
        iconRes: Int? = null,
        materialIcon: MaterialDrawableBuilder.IconValue? = null,
        dialogTag: Int? = null,
        tag: Any? = null,
        locked: Boolean? = null,
        secondaryFlags: Any? = null,
        actionFlags: (() -> Unit)? = null
    ): BottomSheet {
        // toggle exists only when secondaryAction is given: it runs action and then
        // secondaryAction with the row's item.
        val toggle: ((Item) -> Unit)? = secondaryAction?.let { bind ->
            { item: Item ->
                action()
                bind(item)
            }
        }
        // Only one of action and listener is passed. badge becomes the description only when
        // summary is null, and iconRes falls back to startOffset.
        addItem(
            textValue = subtitle,
            description = summary,
            descriptionRes = if (summary == null) badge else 0,
            action = if (toggle == null) ({ action(); Unit }) else null,
            listener = toggle,
            iconRes = iconRes ?: startOffset,
            materialIcon = materialIcon,
            sideIconRes = dialogTag,
            dynamicIcon = badgeIcon,
            tag = tag,
            extraAction = actionFlags,
            locked = locked
        )
        // Sets data on the row just added; visible keeps its default here, so the last item is
        // always that row.
        items.lastOrNull()?.data = secondaryFlags
        return this
    }

    /** A sheet whose back action is given as dismiss (profile screens, Java actions). */
    constructor(title: String?, dismiss: (() -> Any?)?) : this(title, dismiss?.let { back -> { back(); Unit } }, false)

    /**
     * Profile-screen row: image is its icon, isActive marks it with a check, enable = false locks
     * it, subtitle is shown under the text (its first subtitleWidth characters, all when 0), and
     * dismissOnClick = false keeps the sheet open while au runs.
     */
    fun addItem(
        text: String?,
        image: MaterialDrawableBuilder.IconValue? = null,
        isActive: Boolean? = null,
        enable: Boolean = true,
        subtitle: String? = null,
        subtitleWidth: Int = 0,
        dismissOnClick: Boolean = true,
        au: () -> Any?
    ): BottomSheet {
        // A subtitleWidth above 0 shortens the subtitle, e.g. width 4 turns "Kitchen" into "Kitc";
        // 0 or less keeps it whole.
        val shown = if (subtitleWidth > 0) subtitle?.take(subtitleWidth) else subtitle
        // dismissOnClick decides whether au is the action or the listener. checked is set only for
        // isActive == true, so null counts as inactive, and enable = false locks the row.
        return if (dismissOnClick) {
            addItem(textValue = text, description = shown, action = { au() }, checked = isActive == true,
                materialIcon = image, locked = !enable)
        } else {
            addItem(textValue = text, description = shown, listener = { au() }, checked = isActive == true,
                materialIcon = image, locked = !enable)
        }
    }

    /**
     * List row with a handler (channel manager, file pickers): isSelected marks the row and
     * focuses it first, subtitle is shown under the text, icon is a material icon and hint an
     * IconView icon code.
     */
    fun addItem(
        text: String?,
        subtitle: String? = null,
        isSelected: Boolean = false,
        icon: MaterialDrawableBuilder.IconValue? = null,
        hint: Int? = null,
        handler: () -> Any?
    ): BottomSheet = addItem(textValue = text, description = subtitle, action = { handler() },
        checked = isSelected, selected = isSelected, materialIcon = icon, iconRes = hint)

    /** Row that runs onClick; isSelected marks it and focuses it first. */
    fun addItem(text: String?, isSelected: Boolean = false, onClick: () -> Any?): BottomSheet =
        addItem(textValue = text, action = { onClick() }, checked = isSelected, selected = isSelected)

    /**
     * Choice row given by a string resource (title) or a text (label): iconSelected shows the on
     * icon instead of the off one, iconInactive focuses the row first.
     */
    fun addItem(
        @StringRes title: Int = 0,
        label: String? = null,
        iconSelected: Boolean,
        iconInactive: Boolean,
        onClick: () -> Any?
    ): BottomSheet = addItem(textValue = label, text = title, action = { onClick() }, dynamicIcon = iconSelected,
        selected = iconInactive)

    /**
     * Row given by a text (title) or a string resource (titleRes), with a message (or messageRes)
     * under it.
     */
    fun addItem(
        title: String? = null,
        @StringRes titleRes: Int = 0,
        message: String? = null,
        @StringRes messageRes: Int = 0,
        icon: MaterialDrawableBuilder.IconValue? = null,
        action: () -> Any?
    ): BottomSheet = addItem(textValue = title, text = titleRes, description = message, descriptionRes = messageRes,
        action = { action() }, materialIcon = icon)

    /**
     * Ready-made yes/no sheets, plus forms of addItem and addStatus whose bit mask resets
     * arguments to their defaults.
     */
    companion object {
        /** Yes/no question: onConfirm runs on yes, onCancel on no. */
        fun confirm(context: Activity, title: String, onConfirm: () -> Any?, onCancel: (() -> Any?)? = null) =
            show(context, title, null, onCancel?.let { cancel -> { cancel(); Unit } }, { onConfirm(); Unit })

        /**
         * Java form of addItem with default arguments: bit n of mask (counted from 1 for the first
         * argument after the sheet) leaves that argument at its default.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun addItem(
            sheet: BottomSheet, textValue: String?, text: Int, description: CharSequence?, descriptionRes: Int,
            action: (() -> Unit)?, listener: ((Item) -> Unit)?, checked: Boolean, lockedWithoutPremium: Boolean,
            iconRes: Int?, materialIcon: MaterialDrawableBuilder.IconValue?, sideIconRes: Int?, tintColor: Int?,
            dynamicIcon: Boolean?, selected: Boolean, tag: Any?, extraAction: (() -> Unit)?, visible: (() -> Boolean)?,
            locked: Boolean?, mask: Int
        ): BottomSheet {
            // d(bit) is true when that bit of mask is set; e.g. mask 0b101 resets textValue and
            // description and keeps text.
            fun d(bit: Int) = mask and (1 shl bit) != 0
            // Arguments are passed by position in the main addItem's order, and a null visible
            // also counts as always visible.
            return sheet.addItem(
                if (d(0)) null else textValue, if (d(1)) 0 else text, if (d(2)) null else description,
                if (d(3)) 0 else descriptionRes, if (d(4)) null else action, if (d(5)) null else listener,
                if (d(6)) false else checked, if (d(7)) false else lockedWithoutPremium, if (d(8)) null else iconRes,
                if (d(9)) null else materialIcon, if (d(10)) null else sideIconRes, if (d(11)) null else tintColor,
                if (d(12)) null else dynamicIcon, if (d(13)) false else selected, if (d(14)) null else tag,
                if (d(15)) null else extraAction, if (d(16) || visible == null) ({ true }) else visible,
                if (d(17)) null else locked
            )
        }

        // Does the same as the masked addItem above, under this name.
        @JvmStatic
        @Suppress("LongParameterList", "FunctionName")
        fun `addItem$default`(
            sheet: BottomSheet, textValue: String?, text: Int, description: CharSequence?, descriptionRes: Int,
            action: (() -> Unit)?, listener: ((Item) -> Unit)?, checked: Boolean, lockedWithoutPremium: Boolean,
            iconRes: Int?, materialIcon: MaterialDrawableBuilder.IconValue?, sideIconRes: Int?, tintColor: Int?,
            dynamicIcon: Boolean?, selected: Boolean, tag: Any?, extraAction: (() -> Unit)?, visible: (() -> Boolean)?,
            locked: Boolean?, mask: Int
        ): BottomSheet = addItem(
            sheet, textValue, text, description, descriptionRes, action, listener, checked, lockedWithoutPremium,
            iconRes, materialIcon, sideIconRes, tintColor, dynamicIcon, selected, tag, extraAction, visible, locked, mask
        )

        /** Java form of addStatus with default arguments (bit 1 status, bit 2 statusRes). */
        @JvmStatic
        fun addStatus(sheet: BottomSheet, status: String?, statusRes: Int?, mask: Int): BottomSheet =
            sheet.addStatus(if (mask and 1 != 0) null else status, if (mask and 2 != 0) null else statusRes)

        // Does the same as the masked addStatus above.
        @JvmStatic
        @Suppress("FunctionName")
        fun `addStatus$default`(sheet: BottomSheet, status: String?, statusRes: Int?, mask: Int): BottomSheet =
            addStatus(sheet, status, statusRes, mask)

        // The header is just a status line, so this forwards to addStatus.
        @JvmStatic
        @Suppress("FunctionName")
        fun `setHeader$default`(sheet: BottomSheet, status: String?, statusRes: Int?, mask: Int): BottomSheet =
            addStatus(sheet, status, statusRes, mask)

        /** The mass-hide sheet's name for it: the category shows as the status line. */
        @JvmStatic
        fun setSubtitle(sheet: BottomSheet, status: String?, statusRes: Int?, mask: Int): BottomSheet =
            addStatus(sheet, status, statusRes, mask)

        /** A heading line of the sheet, given like a status line. */
        @JvmStatic
        fun addHeader(sheet: BottomSheet, status: String?, statusRes: Int?, mask: Int): BottomSheet =
            addStatus(sheet, status, statusRes, mask)

        /** Java form of the companion's show with default arguments (bit 4 status, bit 8 doNo). */
        @Suppress("FunctionName")
        fun `show$default`(
            companion: Companion, context: Activity, title: String, status: String?, doNo: (() -> Unit)?,
            doYes: () -> Unit, mask: Int
        ) = companion.show(context, title, if (mask and 4 != 0) null else status, if (mask and 8 != 0) null else doNo, doYes)

        // Each call builds and shows a new sheet: the status line if one is given, then a yes row
        // running doYes, then a no row wrapping doNo in CallbackAction.
        fun show(
            context: Activity,
            title: String,
            status: String? = null,
            doNo: (() -> Unit)? = null,
            doYes: () -> Unit
        ) {
            val noIcon = MaterialDrawableBuilder.IconValue.H
            val yesIcon = MaterialDrawableBuilder.IconValue.J
            BottomSheet(title)
                .addStatus(status)
                .addItem(text = R.string.yes, materialIcon = yesIcon, action = doYes)
                .addItem(text = R.string.no, materialIcon = noIcon, action = CallbackAction(doNo) as () -> Unit)
                .show(context)
        }
    }
}
