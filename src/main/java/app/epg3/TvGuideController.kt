/*
 * Drives an on-screen TV guide: a six-hour time window split into half-hour slots, a highlighted
 * row for the selected channel, rows for the channels above and below it, and an optional preview
 * panel. The constructor wires up clicks, places the preview from settings, picks the starting
 * group and calls setPrograms. setPrograms stores the channel list and selection in the shared
 * EpgLoadContext, then calls layoutPrograms, which binds each row to that same state. Moving the
 * time window calls rebuildTimeHeader before layoutPrograms, so rows are laid out against the new
 * window. Clicking a program checks it against the clock: airing now plays live, ended looks for
 * an archive, and future goes to onTimeRangeAction.
 */
package app.epg3

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.catalog.ChannelGrouper
import app.catalog.PlaybackManager
import app.channel.Category
import app.channel.Channel
import app.channel.ChannelDefaults
import app.channel.Program
import app.config.CrashReporter
import app.player2.BottomSheet
import app.player2.DialogKeyHandler
import app.prefs.PreferenceStore
import app.provider.IconCategory
import app.settings.Settings
import app.settings2.AppUi
import app.settings2.TimeFormatter
import app.lazy.hoursToMillis
import app.lazy.minutesToMillis
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min
import wl.ztv.R

/**
 * Controls the TV Guide UI: manages rows, navigation, time header, and program preview.
 */
@SuppressLint("ClickableViewAccessibility")
class TvGuideController(
    val activity: Activity,
    val views: TvGuideViews,
    previousSelectedId: Boolean,
    firstProgram: Channel?,
    firstGroup: Category?,
    val onProgramClick: (Channel, Category?) -> Unit,
    val onProgramAction: (Program, Channel, Category?) -> Unit,
    val onTimeRangeAction: (Program) -> Unit
) {
    // The window starts at the current 30-minute slot and spans six hours
    @JvmField
    val state =
        EpgLoadContext(
            activity, emptyList(), null, null,
            (System.currentTimeMillis() + CrashReporter.clockOffset) / minutesToMillis(30) * minutesToMillis(30),
            (System.currentTimeMillis() + CrashReporter.clockOffset) / minutesToMillis(30) * minutesToMillis(30) + minutesToMillis(360)
        )

    /**
     * Horizontal space taken by the channel column. rebuildTimeHeader adds it to the now-indicator
     * offsets so they start where the time slots begin.
     */
    val channelWidth = lazy { activity.resources.getDimension(R.dimen.tv_guide_channel_width) }

    /**
     * Set only in init, from the preview-position setting. Both stay false when the preview is
     * hidden.
     */
    var topAligned = false
    var bottomAligned = false
    val largePreview = Settings.LARGE_PREVIEW.booleanValue()
    /**
     * Lazy, so the first read fixes the value. That first read is in layoutPrograms, reached from
     * the end of init after the preview flags are set. Top or bottom preview gives 2 rows when
     * large and 3 when small; no preview gives 4. This sets how many channels above the selected
     * one are bound.
     */
    val columnCount = lazy { if (topAligned || bottomAligned) (if (largePreview) 2 else 3) else 4 }

    init {
        // --- Key handling ---

        views.root.setOnKeyListener(DialogKeyHandler(this))

        // --- Button click handlers ---

        views.timeBackButton.setOnClickListener { shiftTimeBack() }
        views.timeForwardButton.setOnClickListener { shiftTimeForward() }
        views.channelNameView.setOnClickListener { showChannelMenu() }
        views.pageDownButton.setOnClickListener { pageDown() }
        views.menuButton.setOnClickListener { pageUp() }

        // --- Row click handlers ---

        (views.topRows + views.currentShowRow + views.bottomRows).forEach { row ->
            row.onProgramClick = l@ { program ->
                val channel =
                    PlaybackManager.sourceService.findProgram(program.channelKey) ?: return@l
                // A program is live when now falls within its start and end, ends included. Past
                // programs need an archive source; anything else is still to come.
                val now = System.currentTimeMillis() + CrashReporter.clockOffset
                when {
                    program.startTime() <= now && now <= program.endTime() ->
                        onProgramClick(channel, state.category ?: channel.category)
                    System.currentTimeMillis() + CrashReporter.clockOffset > program.endTime() -> {
                        val archived = ChannelGrouper.findArchiveSource(
                            activity, channel, program.source
                        )
                        // If no archive source is found, the click does nothing.
                        if (archived != null) {
                            onProgramAction(
                                Program(archived.first), archived.second,
                                state.category ?: archived.second.category
                            )
                        }
                    }
                    else -> onTimeRangeAction(program)
                }
            }
        }

        // The selected row opens its program through openProgram. The rows themselves are not
        // focusable, so keys go to the root's DialogKeyHandler.
        views.currentShowRow.rootView.setOnClickListener { openProgram() }
        views.currentShowRow.rootView.isFocusable = false

        // Top rows show the channels above the selected one, nearest first
        views.topRows.forEach { row ->
            row.rootView.setOnClickListener {
                val index = state.channels.indexOfFirst { it == state.selectedChannel }
                // The row at position p shows the channel p+1 places above. For example, with the
                // selection at index 5, topRows[0] opens channel 4 and topRows[2] opens channel 2.
                setPrograms(state.channels, state.channels[index - views.topRows.indexOf(row) - 1])
            }
            row.rootView.isFocusable = false
        }

        // Bottom rows show the channels below the selected one, nearest first
        views.bottomRows.forEach { row ->
            row.rootView.setOnClickListener {
                val index = state.channels.indexOfFirst { it == state.selectedChannel }
                // The row at position p shows the channel p+1 places below. For example, with the
                // selection at index 5, bottomRows[1] opens channel 7.
                setPrograms(state.channels, state.channels[index + views.bottomRows.indexOf(row) + 1])
            }
            row.rootView.isFocusable = false
        }

        // --- Layout adjustments based on preview position ---

        val params = views.gridFrame.layoutParams as FrameLayout.LayoutParams
        val previewPos = Settings.PREVIEW_POSITION.stringValue()
        // The grid moves aside by the preview's height, 220 dp when large and 120 dp otherwise.
        // Any value other than "top" or "bottom" hides the preview and clears both margins.
        when {
            previewPos == "top" -> {
                topAligned = true
                params.topMargin = AppUi.dpToPx(if (largePreview) 220 else 120)
                params.bottomMargin = 0
                val previewParams = views.previewView.layoutParams as FrameLayout.LayoutParams
                previewParams.gravity = Gravity.TOP
                views.previewView.layoutParams = previewParams
            }
            previewPos == "bottom" -> {
                bottomAligned = true
                params.topMargin = 0
                params.bottomMargin = AppUi.dpToPx(if (largePreview) 220 else 120)
                val previewParams = views.previewView.layoutParams as FrameLayout.LayoutParams
                previewParams.gravity = Gravity.BOTTOM
                views.previewView.layoutParams = previewParams
            }
            else -> {
                views.previewView.visibility = View.GONE
                params.topMargin = 0
                params.bottomMargin = 0
            }
        }
        views.gridFrame.layoutParams = params

        // The large preview's height is set even when the preview is hidden. It matches the 220 dp
        // margin used above.
        if (largePreview) {
            views.previewView.layoutParams = views.previewView.layoutParams.apply {
                height = AppUi.dpToPx(220)
            }
            views.previewView.setLargePreview(largePreview)
        }

        // The preview is refreshed only when it is placed on screen.
        if (topAligned || bottomAligned) {
            views.previewView.refresh(previousSelectedId)
            views.previewView.resetPreview()
        }

        // Each program the selected row reports is passed to the preview.
        views.currentShowRow.programCallback = { program ->
            views.previewView.loadShow(program)
        }

        // --- Initial setup ---

        rebuildTimeHeader()

        // With no group given, the group named by config value "126" is tried first and kept if it
        // has non-hidden programs. Next comes config value "117", which must also pass the
        // adult-content check. If neither works, the default category is used.
        val resolvedGroup = firstGroup ?: run {
            val svc = PlaybackManager.sourceService
            val live = PlaybackManager.liveService
            var group =
                svc.findChannel(name = live.getConfigValue("126", null))
            when {
                group != null && svc.getPrograms(group, includeHidden = false).isNotEmpty() -> group
                else -> {
                    group = svc.findChannel(name = live.getConfigValue("117", null))
                    when {
                        group != null && svc.getPrograms(group, includeHidden = false).isNotEmpty() && (Settings.ADULT_CONTENT.isEnabled() || group.iconCategory != IconCategory.Adult) -> group
                        else -> ChannelDefaults.defaultCategory.value
                    }
                }
            }
        }
        // The category goes into state before setPrograms, because click handlers and openProgram
        // read state.category ahead of the channel's own category.
        state.category = resolvedGroup
        views.channelNameView.text = state.category?.name

        val startup = PlaybackManager.sourceService
        // If firstProgram is null or not in the list, setPrograms selects the last channel.
        setPrograms(
            startup.getPrograms(state.category), firstProgram
        )
    }

    /**
     * Opens the selected program based on its time relative to now.
     */
    fun openProgram() {
        val currentShowRow = views.currentShowRow
        // Without a bound channel there is nothing to open. Without a program, the channel itself
        // is opened as live, as it is from the placeholder that stands for no guide data.
        val channel = currentShowRow.channel ?: return
        val program = currentShowRow.currentProgram
        if (program == null || program.hasNoEpg()) {
            onProgramClick(channel, state.category ?: channel.category)
            return
        }
        // The clock, shifted by CrashReporter.clockOffset, is classified the same way as in the
        // row click handlers.
        val now = System.currentTimeMillis() + CrashReporter.clockOffset
        when {
            program.startTime() <= now && now <= program.endTime() -> {
                onProgramClick(channel, state.category ?: channel.category)
            }
            System.currentTimeMillis() + CrashReporter.clockOffset > program.endTime() -> {
                val archived = ChannelGrouper.findArchiveSource(
                    activity, channel, program.source
                )
                if (archived != null) {
                    onProgramAction(
                        Program(archived.first), archived.second,
                        state.category ?: archived.second.category
                    )
                }
            }
            else -> onTimeRangeAction(program)
        }
    }

    /**
     * Shows the channel selection menu as a BottomSheet.
     */
    fun showChannelMenu() {
        // Each group in the sheet is marked selected when its code matches the current category's
        // code.
        val sheet = BottomSheet(state.category?.name)
        PlaybackManager.sourceService.getGroups().forEach { group ->
            sheet.addItem(
                group.name,
                isSelected = group.code == state.category?.code,
                onClick = {
                    if (!ChannelDefaults.tryPlayArchive(
                            activity, group,
                            StringFormatter(this), HudState(this)
                        )
                    ) {
                        // The group replaces the guide's channel list only when tryPlayArchive
                        // returns false.
                        applyChannel(this, group)
                    }
                }
            )
        }
        sheet.show(activity)
    }

    /**
     * Lays out program rows for the currently selected channel and its neighbors.
     */
    fun layoutPrograms() {
        // setPrograms has already incremented this counter once, so a call through setPrograms
        // advances it by two.
        state.requestCounter.incrementAndGet()
        val channel = state.selectedChannel ?: return
        val index = state.channels.indexOfFirst { it == channel }

        // With the selection at index 5 and columnCount 3, i runs 2, 3, 4 and fills topRows[2],
        // [1], [0], so topRows[0] holds the nearest channel. Negative indices near the top of the
        // list are skipped.
        for (i in index - columnCount.value until index) {
            if (i >= 0) {
                views.topRows[index - i - 1].bind(state.channels[i], state)
            }
        }

        views.currentShowRow.bind(channel, state)

        // Up to nine channels below are bound, so bottomRows needs nine entries whenever the list
        // extends that far. Indices past the end of the list are skipped.
        for (i in index + 1..index + 9) {
            if (state.channels.size > i) {
                views.bottomRows[i - index - 1].bind(state.channels[i], state)
            }
        }
    }

    /**
     * Rebuilds the time header with 30-minute slots, returning the old header views to the pool.
     */
    fun rebuildTimeHeader() {
        // fragmentManager works as a view pool. Its payload map holds a LinkedList of spare views
        // under "time_head", the same key later passed to getCachedView.
        val viewPool = state.fragmentManager

        val container = views.timeHeader
        // Old header labels go into the pool before removeAllViews, so they can be reused instead
        // of inflated again.
        if (container.childCount > 0) {
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                val pool = (viewPool.payload as HashMap<String, Any?>).getOrPut("time_head") {
                    LinkedList<View>()
                } as LinkedList<View>
                pool.addLast(child)
            }
        }
        container.removeAllViews()

        // Thirteen labels, at windowStart + 30·i minutes, mark both ends of the twelve half-hour
        // slots. For example, with windowStart at 20:00, i = 3 reads 21:30. The last pass also
        // does the now-indicator work and returns.
        for (i in 0..12) {
            val slotView =
                state.fragmentManager.getCachedView("time_head") {
                    TextView(activity).apply {
                        ellipsize = TextUtils.TruncateAt.END
                        textScaleX = 0.8f
                        alpha = 0.8f
                        typeface =
                            AppUi.condensedTypeface.value
                        gravity = Gravity.START
                        isSingleLine = true
                    }
                }
            slotView.text =
                TimeFormatter.formatTimeDefault(minutesToMillis(30) * i + state.windowStart)
            container.addView(
                slotView,
                FrameLayout.LayoutParams(
                    state.screenWidth.value.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            // Runs once, after every label has been added.
            if (i >= 12) {
                views.currentTimeText.text =
                    if (System.currentTimeMillis() + CrashReporter.clockOffset in state.windowStart..(state.windowStart + hoursToMillis(1))) {
                        TimeFormatter.formatShortDate(System.currentTimeMillis() + CrashReporter.clockOffset) + " " + TimeFormatter.formatTimeDefault(System.currentTimeMillis() + CrashReporter.clockOffset)
                    } else {
                        TimeFormatter.formatShortDate(state.windowStart)
                    }

                val elapsedMinutes = (System.currentTimeMillis() + CrashReporter.clockOffset - state.windowStart) / minutesToMillis(1)
                // The indicator shows only when now is 1 to 120 minutes after windowStart. For
                // example, at 45 minutes the marker sits at channelWidth + slotCount × 45, and the
                // line spans slotCount × 45 from the channel column.
                if (1L > elapsedMinutes || elapsedMinutes > 120L) {
                    views.nowIndicator.visibility = View.GONE
                    views.nowIndicatorLine.visibility = View.GONE
                } else {
                    views.nowIndicator.visibility = View.VISIBLE
                    views.nowIndicatorLine.visibility = View.VISIBLE
                    val indicatorParams =
                        views.nowIndicator.layoutParams as FrameLayout.LayoutParams
                    indicatorParams.marginStart =
                        (channelWidth.value + state.slotCount.value.toLong() * elapsedMinutes).toInt()
                    views.nowIndicator.layoutParams = indicatorParams

                    val lineParams =
                        views.nowIndicatorLine.layoutParams as FrameLayout.LayoutParams
                    lineParams.marginStart = channelWidth.value.toInt()
                    lineParams.width = (state.slotCount.value.toLong() * elapsedMinutes).toInt()
                    views.nowIndicatorLine.layoutParams = lineParams
                }
                return
            }
        }
    }

    /**
     * Shifts time window back by 30 minutes.
     */
    fun shiftTimeBack() {
        // Both ends move together, so the window always spans six hours.
        state.windowStart = state.windowStart - minutesToMillis(30)
        state.windowEnd = state.windowEnd - minutesToMillis(30)
        // The header is rebuilt first, then the rows are laid out against the new window.
        rebuildTimeHeader()
        layoutPrograms()
    }

    /**
     * Shifts time window forward by 30 minutes.
     */
    fun shiftTimeForward() {
        // The same as shiftTimeBack, but 30 minutes later.
        state.windowStart = minutesToMillis(30) + state.windowStart
        state.windowEnd = minutesToMillis(30) + state.windowEnd
        rebuildTimeHeader()
        layoutPrograms()
    }

    /**
     * Sets the channel list and selects a channel.
     */
    fun setPrograms(newChannels: List<Channel>, channelToSelect: Channel?) {
        state.requestCounter.incrementAndGet()
        // Every row is hidden first. Only layoutPrograms brings rows back for channels within
        // range.
        views.topRows.forEach { it.rootView.visibility = View.GONE }
        views.currentShowRow.rootView.visibility = View.GONE
        views.bottomRows.forEach { it.rootView.visibility = View.GONE }

        // A channel not in the list, or null, falls back to the last channel. For an empty list
        // the method returns with all rows hidden and state left as it was.
        val selectedIndex = newChannels.firstOrNull { it == channelToSelect }
            ?: newChannels.lastOrNull()
            ?: return

        state.channels = newChannels
        state.selectedChannel = selectedIndex

        layoutPrograms()
    }

    /**
     * Selects the previous channel in the list.
     */
    fun selectPrevious() {
        // Does nothing on the first channel or when the selection is not in the list.
        val index = state.channels.indexOfFirst { it == state.selectedChannel }
            .takeIf { it != -1 && it > 0 } ?: return
        setPrograms(state.channels, state.channels[index - 1])
    }

    /**
     * Selects the next channel in the list.
     */
    fun selectNext() {
        // Does nothing on the last channel or when the selection is not in the list.
        val index = state.channels.indexOfFirst { it == state.selectedChannel }
            .takeIf { it != -1 && it < state.channels.size - 1 } ?: return
        setPrograms(state.channels, state.channels[index + 1])
    }

    /**
     * Pages up through the channel list.
     */
    fun pageUp() {
        // An index of 0 or -1 both return early.
        val index =
            state.channels.indexOfFirst { it == state.selectedChannel }.takeIf { it > 0 }
                ?: return
        // The step equals the neighbouring rows fully on screen. For example, at index 10 with 3
        // top and 4 bottom rows visible, the selection moves to index 3, clamped at 0.
        val visibleCount =
            views.topRows.count { AppUi.isFullyVisible(it.rootView) } + views.bottomRows.count {
                AppUi.isFullyVisible(
                    it.rootView
                )
            }
        // If no rows are fully visible, the same channel is selected again, which still re-lays
        // the rows.
        setPrograms(state.channels, state.channels[max(0, index - visibleCount)])
    }

    /**
     * Pages down through the channel list.
     */
    fun pageDown() {
        // Does nothing on the last channel or when the selection is not in the list.
        val index = state.channels.indexOfFirst { it == state.selectedChannel }
            .takeIf { it != -1 && it < state.channels.size - 1 } ?: return
        val visibleCount =
            views.topRows.count { AppUi.isFullyVisible(it.rootView) } + views.bottomRows.count {
                AppUi.isFullyVisible(
                    it.rootView
                )
            }
        // Moves down by the count of visible rows, clamped to the last channel.
        setPrograms(
            state.channels,
            state.channels[min(state.channels.size - 1, index + visibleCount)]
        )
    }

    companion object {
        /**
         * Applies a newly selected channel group and reloads programs.
         */
        @JvmStatic
        fun applyChannel(controller: TvGuideController, group: Category) {
            // The group name is saved under "117", the same key string the constructor's fallback
            // lookup reads. Passing null to setPrograms selects the group's last channel.
            PreferenceStore.putString("117", group.name)
            controller.state.category = group
            controller.views.channelNameView.text = group.name
            controller.setPrograms(
                PlaybackManager.sourceService.getPrograms(group), null
            )
        }
    }
}
