/*
 * Wraps a leanback BaseGridView and an ArrayObjectAdapter of items of type T, and joins them with
 * an ItemBridgeAdapter built in init. When wrapInRecyclerView is set and the device is a phone or
 * in touch mode, init hides the leanback grid and adds a plain RecyclerView to the same parent in
 * its place. From then on every method checks whether recyclerView is still gridWidget: the
 * leanback path uses selectedPosition and setSelectedPosition, and the plain path uses the focused
 * child and scrollToPosition. Item edits go through itemList, and both views redraw from its
 * adapter notifications. Scroll speed and focus highlight are set only on the leanback path, by
 * applyScrollState.
 */
package app.grid

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.config.CrashReporter
import input.KeyInterceptListener
import kotlin.math.max
import kotlin.math.min
import app.settings.Settings
import app.settings2.AppUi

/**
 * gridSize is the column count of a vertical grid or the row count of a horizontal one; 1 gives a
 * single line, and 0 makes the leanback grid size its cells from gridItemSize. The default
 * itemPredicate returns wrapInRecyclerView for every item.
 */
class GridItemController<T>(
    @JvmField
    val gridWidget: BaseGridView,
    @JvmField
    val childSelectedListener: Presenter? = null,
    presenterSelector: PresenterSelector? = null,
    val keyListener: View.OnKeyListener? = null,
    @JvmField
    val onItemSelected: ((T) -> Unit)? = null,
    @JvmField
    val onRangeChanged: ((Int, Int) -> Unit)? = null,
    val spacing: Int = if (Settings.ITEM_SPACING.isEnabled()) AppUi.dpToPx(2) else 0,
    enabled: Boolean = true,
    wrapInRecyclerView: Boolean = false,
    @JvmField
    val itemPredicate: (T) -> Boolean = { wrapInRecyclerView },
    val gridSize: Int = 1,
    val gridItemSize: Int = 0
) {
    /** The button beside the grid that the launcher's "left button" setting shows or hides; null when the screen has none. */
    @JvmField
    var leftButton: View? = null

    /**
     * Java form of the constructor with default arguments: bit n of mask (counted from 0 for
     * gridWidget) leaves that argument at its default.
     */
    @Suppress("LongParameterList")
    constructor(
        gridWidget: BaseGridView, childSelectedListener: Presenter?, presenterSelector: PresenterSelector?,
        keyListener: View.OnKeyListener?, onItemSelected: ((T) -> Unit)?, onRangeChanged: ((Int, Int) -> Unit)?,
        spacing: Int, enabled: Boolean, wrapInRecyclerView: Boolean, itemPredicate: ((T) -> Boolean)?,
        gridSize: Int, gridItemSize: Int, mask: Int
    ) : this(
        gridWidget,
        if (mask and 2 != 0) null else childSelectedListener,
        if (mask and 4 != 0) null else presenterSelector,
        if (mask and 8 != 0) null else keyListener,
        if (mask and 16 != 0) null else onItemSelected,
        if (mask and 32 != 0) null else onRangeChanged,
        if (mask and 64 != 0) (if (Settings.ITEM_SPACING.isEnabled()) (2 * android.content.res.Resources.getSystem().displayMetrics.density).toInt() else 0) else spacing,
        if (mask and 128 != 0) true else enabled,
        mask and 256 == 0 && wrapInRecyclerView,
        if (mask and 512 != 0 || itemPredicate == null) {
            // The flag is worked out again so that the default predicate matches the wrap value
            // actually passed on. For example, with bit 256 set the wrapper is off and the
            // predicate returns false. With bit 64 set, spacing is 2 × density when ITEM_SPACING
            // is on, so a density of 2.0 gives 4 px.
            val wrap = mask and 256 == 0 && wrapInRecyclerView
            ({ _: T -> wrap })
        } else itemPredicate,
        if (mask and 1024 != 0) 1 else gridSize,
        if (mask and 2048 != 0) 0 else gridItemSize
    )

    // Items are stored untyped, so getItems and the selection getters cast them back to T.
    @JvmField
    val itemList = ArrayObjectAdapter()

    /** The item list under the name the Java callers read. */
    @JvmField
    val adapter: ArrayObjectAdapter = itemList
    val animateChildLayout = lazy(FocusEnabledProvider(enabled))
    // True for gridSize 0 as well as for counts above 1, so an auto-sized grid takes the multi-row
    // setup.
    val isMultiRow = gridSize != 1
    val scrollMode = lazy(ExperimentFlagProvider.INSTANCE)
    // Fixed from the widget's type at construction and read in init to choose single-column setup.
    val isVertical = gridWidget is VerticalGridView
    // Starts as gridWidget and is replaced in init only on the wrapped path; the identity test
    // gridWidget == recyclerView picks the path in every method below.
    @JvmField
    var recyclerView: RecyclerView = gridWidget

    fun getRecyclerView(): RecyclerView = recyclerView

    fun getItemCount(): Int = itemList.size()

    // Copies into a new list, so later changes to itemList do not show up in the returned list.
    fun getItems(): List<T> {
        val items = mutableListOf<T>()
        val count = itemList.size()

        for (i in 0 until count) {
            @Suppress("UNCHECKED_CAST")
            items.add(itemList.get(i) as T)
        }

        return items
    }

    init {
        CrashReporter.updateLastActionTime()
        CrashReporter.updateLastActionTime()

        // An explicit presenterSelector takes precedence; otherwise ItemPresenterSelector is built
        // only when childSelectedListener is given, and the bridge gets a null selector in any
        // other case.
        val effectivePresenterSelector = presenterSelector
            ?: if (childSelectedListener != null) ItemPresenterSelector(this) else null
        val itemBridgeAdapter = ItemBridgeAdapter(itemList, effectivePresenterSelector)

        // On phones or in touch mode the leanback grid is hidden and replaced by a plain RecyclerView
        if (wrapInRecyclerView && (AppUi.isPhoneDevice() || gridWidget.isInTouchMode)) {
            // The leanback grid stays in the view tree with visibility GONE, and the new
            // RecyclerView is built from its context.
            gridWidget.visibility = View.GONE
            val rv = RecyclerView(gridWidget.context, null)

            val layoutManager: RecyclerView.LayoutManager = if (isMultiRow) {
                // A span count below 1 is not valid for GridLayoutManager, so gridSize 0 becomes
                // one span; gridItemSize is not used on this path.
                val columns = gridSize.takeIf { it != 0 } ?: 1
                val gridLayoutManager = GridLayoutManager(
                    gridWidget.context,
                    columns,
                    if (gridWidget is VerticalGridView) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL,
                    false
                )
                // Because isMultiRow excludes gridSize 1, columns is 1 here only when gridSize was
                // 0, and only then is the layout listener attached with this manager.
                if (columns == 1) {
                    rv.addOnLayoutChangeListener(GridLayoutChangeListener(this, gridLayoutManager))
                }
                gridLayoutManager
            } else if (gridWidget is VerticalGridView) {
                LinearLayoutManager(gridWidget.context, RecyclerView.VERTICAL, false)
            } else {
                LinearLayoutManager(gridWidget.context, RecyclerView.HORIZONTAL, false)
            }

            rv.layoutManager = layoutManager
            // Copies the hidden grid's padding so the replacement lays its items out in the same
            // inset area.
            rv.setPadding(
                gridWidget.paddingLeft,
                gridWidget.paddingTop,
                gridWidget.paddingRight,
                gridWidget.paddingBottom
            )
            recyclerView = rv
            // Focusable in touch mode as well, so the replacement can hold focus that would
            // otherwise have gone to the hidden grid.
            rv.isFocusable = true
            rv.isFocusableInTouchMode = true

            // This is the hidden grid's own params object, now shared by both views; its scrolling
            // axis is stretched to MATCH_PARENT before the new view is added.
            val layoutParams = gridWidget.layoutParams
            if (gridWidget is VerticalGridView) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else if (gridWidget is HorizontalGridView) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            (gridWidget.parent as ViewGroup).addView(rv, layoutParams)
        }

        // The adapter is attached to whichever view is active, so both paths show the same
        // itemList.
        recyclerView.adapter = itemBridgeAdapter

        // Grid-specific settings apply only while the leanback grid itself is shown.
        if (gridWidget == recyclerView) {
            if (isMultiRow) {
                gridWidget.setAnimateChildLayout(false)
                if (gridWidget is VerticalGridView) {
                    val vgw = gridWidget as VerticalGridView
                    vgw.setNumColumns(gridSize)
                    if (gridSize == 0) vgw.setColumnWidth(gridItemSize)
                } else if (gridWidget is HorizontalGridView) {
                    val hgw = gridWidget as HorizontalGridView
                    hgw.setNumRows(gridSize)
                    if (gridSize == 0) hgw.setRowHeight(gridItemSize)
                }
            } else if (isVertical) {
                (gridWidget as VerticalGridView).setNumColumns(1)
            } else if (gridWidget is HorizontalGridView) {
                (gridWidget as HorizontalGridView).setNumRows(1)
            }

            gridWidget.setVerticalSpacing(spacing)
            gridWidget.setHorizontalSpacing(spacing)
            // Keeps up to 10 off-screen item views ready to reuse on this path.
            recyclerView.setItemViewCacheSize(10)
        }

        if (gridWidget == recyclerView) {
            // The same listener class is registered twice on the leanback path, with argument 0
            // here and 1 for unhandled keys at the end of init; the plain RecyclerView gets a
            // touch detector instead.
            gridWidget.setOnChildSelectedListener(ItemClickListener(this, 0))
        } else {
            recyclerView.addOnItemTouchListener(TouchClickDetector(this as GridItemController<Any>))
        }

        // Sets the starting scroll speed and highlight at state 1; this has no effect on the
        // wrapped path.
        applyScrollState(1, false)

        // On the leanback path the key listener is not attached directly; key interception goes
        // through the controller. The plain view receives keyListener itself.
        if (keyListener != null) {
            if (gridWidget == recyclerView) {
                gridWidget.setOnKeyInterceptListener(KeyInterceptListener(this))
            } else {
                recyclerView.setOnKeyListener(keyListener)
            }
        }

        if (gridWidget == recyclerView) {
            gridWidget.setOnUnhandledKeyListener(ItemClickListener(this, 1))
        }
    }

    // focusSearch starts from recyclerView, so the direction is measured from the active view. The
    // method returns true whenever a target view was found.
    fun requestFocusInDirection(direction: Int): Boolean {
        val nextFocusedView = recyclerView.focusSearch(direction)
        return if (nextFocusedView != null) {
            nextFocusedView.requestFocus(direction)
            true
        } else false
    }

    fun getLayoutParams(): ViewGroup.LayoutParams = recyclerView.layoutParams

    // The scroll mode picks speed, pending-move limit and highlight state. For example, mode 0
    // with state 3 gives min(1, 3) = 1 with no animation, and mode -1 always gives 0. Any other
    // mode keeps state and smoothScroll as passed in.
    fun applyScrollState(state: Int, smoothScroll: Boolean) {
        // Returns at once on the wrapped path, since the speed and highlight calls exist only on
        // the leanback grid.
        if (gridWidget != recyclerView) return

        // Lazy, so the mode is read once, at the first call from init, and kept for later calls.
        val scrollModeState = scrollMode.value
        val (targetState, adjustedSmoothScroll) = when {
            scrollModeState == -1 -> {
                gridWidget.setSmoothScrollSpeedFactor(0.05f)
                gridWidget.setSmoothScrollMaxPendingMoves(2)
                gridWidget.setAnimateChildLayout(false)
                Pair(0, false)
            }
            scrollModeState == 0 -> {
                gridWidget.setSmoothScrollSpeedFactor(0.25f)
                gridWidget.setSmoothScrollMaxPendingMoves(4)
                gridWidget.setAnimateChildLayout(true)
                Pair(min(1, state), false)
            }
            else -> {
                gridWidget.setSmoothScrollSpeedFactor(0.75f)
                gridWidget.setSmoothScrollMaxPendingMoves(8)
                gridWidget.setAnimateChildLayout(true)
                Pair(state, smoothScroll)
            }
        }

        // Maps the scroll state to a focus zoom level
        when (targetState) {
            0 -> {
                // The cast holds because init set this ItemBridgeAdapter. The state-to-argument
                // mapping is 0→0, 1→4, 2→1, 3→2, and 3 for any other value.
                val adapter = gridWidget.adapter as ItemBridgeAdapter
                FocusHighlightHelper.setupBrowseItemFocusHighlight(adapter, 0, adjustedSmoothScroll)
            }
            1 -> {
                val adapter = gridWidget.adapter as ItemBridgeAdapter
                FocusHighlightHelper.setupBrowseItemFocusHighlight(adapter, 4, adjustedSmoothScroll)
            }
            2 -> {
                val adapter = gridWidget.adapter as ItemBridgeAdapter
                FocusHighlightHelper.setupBrowseItemFocusHighlight(adapter, 1, adjustedSmoothScroll)
            }
            3 -> {
                val adapter = gridWidget.adapter as ItemBridgeAdapter
                FocusHighlightHelper.setupBrowseItemFocusHighlight(adapter, 2, adjustedSmoothScroll)
            }
            else -> {
                val adapter = gridWidget.adapter as ItemBridgeAdapter
                FocusHighlightHelper.setupBrowseItemFocusHighlight(adapter, 3, adjustedSmoothScroll)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    /** Java name of replaceItems. */
    fun setItems(items: List<T>) = replaceItems(items)

    // ArrayObjectAdapter.setItems with a DiffCallback compares old and new lists and posts
    // item-level changes instead of a full reset.
    fun replaceItems(items: List<T>) {
        CrashReporter.updateLastActionTime()
        itemList.setItems(items, ItemDiffCallback())
    }

    @Suppress("UNCHECKED_CAST")
    fun getSelectedItem(): T? {
        return if (gridWidget != recyclerView) {
            recyclerView.focusedChild?.let {
                val pos = recyclerView.getChildAdapterPosition(it)
                if (pos != NO_POSITION) {
                    itemList.get(pos) as T
                } else {
                    null
                }
            }
        } else {
            gridWidget.selectedPosition.takeIf { it != NO_POSITION }?.let { pos ->
                @Suppress("UNCHECKED_CAST")
                itemList.get(pos) as T
            }
        }
    }

    /** The item that has the focus, under the name the key handlers use. */
    fun getItemCell(): T? = getSelectedItem()

    // Indexes outside 0 until size are ignored, so -1 or size itself changes nothing.
    fun setSelectedIndex(index: Int) {
        if (index >= 0 && index < itemList.size()) {
            CrashReporter.updateLastActionTime()
            if (gridWidget != recyclerView) {
                recyclerView.scrollToPosition(index)
            } else {
                gridWidget.setSelectedPosition(index)
            }
        }
    }

    // indexOf compares with equals; the fallback is used only when the item is absent, and its
    // index is checked against the current size.
    fun selectItemOrFallback(item: T?, lastSelectedIndex: (() -> Int)? = null) {
        val selectedPosition = itemList.indexOf(item)
        if (selectedPosition != -1) {
            setSelectedIndex(selectedPosition)
        } else if (lastSelectedIndex != null) {
            val index = lastSelectedIndex()
            if (index in 0 until itemList.size()) {
                setSelectedIndex(index)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        CrashReporter.updateLastActionTime()
        // Rebinds every visible item, then asks the active view to redraw.
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.invalidate()
    }

    fun clearItems() {
        CrashReporter.updateLastActionTime()
        val size = itemList.size()
        // Skipped on an empty list so that no change notification is sent.
        if (size != 0) {
            itemList.clear()
        }
    }

    // Appends at the end; an empty collection sends no notification.
    fun addItems(items: Collection<T>) {
        CrashReporter.updateLastActionTime()
        val index = itemList.size()
        val size = items.size
        if (size != 0) {
            itemList.addAll(index, items)
        }
    }

    // childCount counts attached views, including partly visible ones. With 10 children and item 5
    // selected, the target is 5 + 10 - 2 = 13, clamped to the last index.
    fun moveToNextPage() {
        val visibleCount = recyclerView.childCount
        val selectedIndex = if (gridWidget == recyclerView) {
            gridWidget.selectedPosition
        } else {
            recyclerView.focusedChild?.let {
                recyclerView.getChildAdapterPosition(it)
            } ?: NO_POSITION
        }
        if (selectedIndex != NO_POSITION) {
            setSelectedIndex(min(itemList.size() - 1, selectedIndex + visibleCount - 2))
        }
    }

    // Mirrors moveToNextPage: with 10 children and item 20 selected, the target is 20 - 10 + 2 =
    // 12, never below 0.
    fun moveToPreviousPage() {
        val visibleCount = recyclerView.childCount
        val selectedIndex = if (gridWidget == recyclerView) {
            gridWidget.selectedPosition
        } else {
            recyclerView.focusedChild?.let {
                recyclerView.getChildAdapterPosition(it)
            } ?: NO_POSITION
        }
        if (selectedIndex != NO_POSITION) {
            setSelectedIndex(max(0, selectedIndex - visibleCount + 2))
        }
    }

    /**
     * Form used by BottomSheet: a grid with one presenter and a key handler, scrolled with the
     * given focus-scroll strategy; selectable turns the focus behaviour on.
     */
    constructor(
        gv: BaseGridView,
        presenter: Presenter?,
        keyHandler: View.OnKeyListener?,
        scrollMode: Int,
        selectable: Boolean
    ) : this(gv, presenter, null, keyHandler, enabled = selectable) {
        // Set after the main constructor's init has run, so the grid's setup in init does not see
        // this strategy.
        gv.focusScrollStrategy = scrollMode
    }

    /** The focused item as a property (Kotlin callers write grid.selectedItem). */
    @get:JvmName("selectedItemOrNull")
    val selectedItem: T?
        get() = getSelectedItem()

    // Static entry points for Java callers, which cannot use Kotlin default arguments.
    companion object {
        /** Java form of selectItemOrFallback with default arguments (bit 2 leaves lastSelectedIndex out). */
        @JvmStatic
        fun selectItemOrFallback(controller: GridItemController<Any?>, item: Any?, lastSelectedIndex: (() -> Int)?, mask: Int) =
            controller.selectItemOrFallback(item, if (mask and 2 != 0) null else lastSelectedIndex)

        /** The wallpaper picker's name for it: selects the stored item once the items are set. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addItemsWithDefaults(controller: GridItemController<*>, item: Any?, lastSelectedIndex: (() -> Int)?, mask: Int) =
            selectItemOrFallback(controller as GridItemController<Any?>, item, lastSelectedIndex, mask)
    }
}
