/*
 * Drives the player screen's periodic UI refresh as a Runnable that reposts itself every 333 ms on
 * the activity's handler until the activity is finishing. Each tick applies any pending recording
 * seek, refreshes scale mode and markers, hides or shows the HUD based on time since the last
 * interaction, updates overlay text and the clock, and shifts HUD margins next to an open menu.
 * refreshHud also watches for playback running past the current show's duration and, at most once
 * per 20 seconds, schedules an archive lookup whose result is enqueued as a PlayerLaunchAction.
 * Exceptions thrown during a tick are sent to CrashReporter and the loop keeps going.
 */
package app.player

import android.view.View
import android.widget.FrameLayout
import app.lazy.startOffset
import app.launcher.WallpaperPicker
import app.config.CrashReporter
import app.strings.StringDecoder
import app.playback.NameGenerator
import app.settings.Settings
import app.settings2.TimeFormatter
import app.settings2.UpdateStatusAction
import app.channel.Program
import studio.daldefen.ottnavigator.PlayerActivity
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView
import wl.ztv.R
import app.catalog.PlaybackManager

// Periodic player tick: HUD visibility, overlay state and time info
internal class PlayerProgressTask(@JvmField val activity: PlayerActivity, @JvmField val state: PlaybackController): Runnable {

    /**
     * Incremented in run before update, so the first update sees 1; the every-3rd and every-4th
     * tick checks, needsRefresh and updateInfo all key off this counter.
     */
    @JvmField var tickCount = 0L
    /**
     * Clock-offset-adjusted millis of the last scheduled archive lookup; starting at 0 lets the
     * first overrun trigger at once.
     */
    private var lastRetryTime = 0L
    /**
     * Read once at construction, so a changed setting applies only to a new task; a value of 5
     * gives 5000 ms.
     */
    private val hideDelayMs = Settings.getLong(Settings.HIDE_DELAY_SEC)*1000
    /**
     * Lazy so resources are read only when a menu margin is first needed; toInt truncates
     * fractional pixels.
     */
    private val menuCellHeight by lazy { activity.resources.getDimension(R.dimen.play_menu_cell_height).toInt() }
    private val menuCellEdgeHeight2 by lazy { activity.resources.getDimension(R.dimen.play_menu_cell_edge_height2).toInt() }
    private val menuCellEdgeHeight3 by lazy { activity.resources.getDimension(R.dimen.play_menu_cell_edge_height3).toInt() }

    /**
     * Scheduled by refreshHud through PlaybackManager.scheduleCallback when the position has
     * passed the end of the current show.
     */
    private class PositionEpgLoader(
        private val program: Program,
        private val owner: PlayerProgressTask
    ): () -> Unit {
        override fun invoke() {
            // Queries the archive for the first program starting after the middle of the show. For
            // a show starting at 3600000 and lasting 1800000, the lookup time is 4500000.
            val startTime = program.startTime() + program.getDurationMs() / 2
            val epgProgram = PlaybackManager.archiveService.programAt(owner.state.channel, startTime, true)
            // No program found means nothing is queued; lastRetryTime was already stamped, so the
            // next attempt waits 20 seconds.
            if (epgProgram == null) return
            val taskRunner = owner.activity.taskRunner
            val action = PlayerLaunchAction(owner, epgProgram)
            // The launch is queued only while the activity is not finishing.
            if (!taskRunner.activity.isFinishing) {
                taskRunner.enqueue(DelayedModeTask(taskRunner, 20L, null, action, false, true), null)
            }
        }
    }

    /**
     * Either schedules an end-of-show lookup and returns early, or pushes the current show and
     * seek position into the HUD.
     */
    fun refreshHud(playing: Boolean) {
        val show = state.currentShow
        if (playing && !state.isPrepared && show != null && state.playbackState == 1) {
            // Overrun test: showStartPosition plus player position beyond the show length, e.g.
            // 1700000 + 200000 > 1800000.
            if (activity.player.canPlay && state.showStartPosition + activity.player.getPosition() > show.getDurationMs()) {
                // Throttle: with lastRetryTime 100000, a tick at 115000 fails (120000 < 115000 is
                // false) and one at 121000 passes; a passing tick skips the HUD refresh below.
                if (lastRetryTime +20000 < System.currentTimeMillis() + CrashReporter.clockOffset) {
                    lastRetryTime = System.currentTimeMillis() + CrashReporter.clockOffset
                    PlaybackManager.scheduleCallback(10, PositionEpgLoader(show, this@PlayerProgressTask))
                    return
                }
            }
        }

        with(activity.hud) {
            currentShow?.setCurrentShow(session.playbackState == 0, show)
            // The seek bar is not written while the user is seeking or a pending recording seek is
            // still outstanding.
            if (playerActivity.player.canPlay && session.playbackState == 1 && session.activity.pendingRecording == null && !seeking) {
                if (!session.isPrepared) {
                    setSeekPosition(session.showStartPosition + playerActivity.player.getPosition())
                }
            }
        }
    }

    private fun update() {
        val playingRec = activity.pendingRecording
        // A valid pending recording is applied with a seek including its start offset, then
        // cleared so it runs only once.
        if (playingRec != null && playingRec.isValid && state.playbackState == 1) {
            activity.seekTo(
                state.showStartPosition + activity.player.getPosition() + playingRec.startOffset
            )
            activity.pendingRecording = null
        }
        // refresh the video scale mode every 4th tick
        val player = activity.player
        // Runs when status is 3, not playing, and on ticks 4, 8, 12 and so on.
        if (player.getStatus() == 3 && !player.isPlaying &&
            tickCount.mod(4L) == 0L) {
            val session = player.session
            session.scaleMode = ScaleResolver.resolve(
                session.activity, session.scaleMode, player.viewWidth, player.viewHeight, player.getAspectRatio()
            )
        }

        if (state.needsRefresh(tickCount)) {
            // decoded value is not used
            StringDecoder.decode(-228387228989852L)
            PlaybackManager.scheduleCallback(10, UpdateStatusAction(state, tickCount))
        }

        // Visible only when status is 3 and the player reports playing.
        activity.overlay.markerInPause.visibility =
            if (state.activity.player.getStatus() == 3 && state.activity.player.isPlaying)
                View.VISIBLE else View.GONE

        // The quick switch view is hidden on any tick where it has no pending update.
        if (!activity.quickSwitchView.hasPendingUpdate()) {
            activity.quickSwitchView.visibility = View.GONE
        }
        // The badge setting gates both the menu test here and the margin logic below; the menu
        // counts only when id 1 is among openMenus.
        val enableProgressBar = Settings.getBoolean(Settings.SHOW_CHANNEL_BADGE)
        val isMenuShown = enableProgressBar && activity.openMenus.contains(1)
        if (activity.player.isPrepared) {
            refreshHud(true)
            // With hideDelayMs 5000, last interaction at 10000 and now 15500, the timeout is
            // reached.
            val timeoutReached = System.currentTimeMillis() + CrashReporter.clockOffset - activity.lastInteractionTime > hideDelayMs
            val idleState = activity.player.getStatus() == 3
            val isPlaying = activity.player.isPlaying
            // Hiding needs every condition at once; the hudShown flag keeps visibility from being
            // set again on each tick.
            if (timeoutReached && activity.hudShown && !isPlaying && idleState && !isMenuShown) {
                activity.hud.visibility = View.GONE
                activity.hudShown = false
            }
            // Recent interaction or an open menu brings the HUD back.
            if ((!timeoutReached || isMenuShown) && !activity.hudShown) {
                activity.hud.visibility = View.VISIBLE
                activity.hudShown = true
            }
            with(activity.overlay) {
                if (currentTimeOverlay.visibility == View.VISIBLE) {
                    val time = System.currentTimeMillis() + CrashReporter.clockOffset
                    currentTimeOverlay.setText(
                        if (Settings.getBoolean(Settings.TIME_24H))
                            TimeFormatter.formatTime24(time) else TimeFormatter.formatTime12(time)
                    )
                }

                // Error text is refreshed every tick; any status other than 3 switches to the
                // State type, otherwise text is kept until 2 seconds past hideAt.
                if (activity.overlay.hudType == PlayerLayerOverlayView.HudType.Error) {
                    activity.overlay.updateHudText()
                } else {
                    if (activity.overlay.session!!.activity.player.getStatus() != 3) {
                        activity.overlay.hudType = PlayerLayerOverlayView.HudType.State
                        activity.overlay.updateHudText()
                    } else {
                        // With hideAt 50000, a tick at 51500 keeps updating (52000 > 51500) while
                        // one at 52100 hides shortHudInfo.
                        if (activity.overlay.hideAt + 2000 > System.currentTimeMillis() + CrashReporter.clockOffset &&
                            activity.overlay.hudType != null) {
                            activity.overlay.updateHudText()
                        } else {
                            activity.overlay.shortHudInfo.visibility = View.GONE
                        }
                    }
                }

                markerInArchive.visibility =
                    if (activity.overlay.showArchiveMarker && activity.overlay.session!!.playbackState == 1)
                        View.VISIBLE
                    else View.GONE
                // On ticks 2, 5, 8 and so on, a fresh Fresco FULL_FETCH data source for the
                // background image replaces the holder's supplier.
                if (NameGenerator.toggled && tickCount % 3 == 2L) {
                    val holder = activity.backgroundSupplier.value
                    val pipeline = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline()
                    val request = com.facebook.imagepipeline.request.ImageRequest.fromUri(WallpaperPicker.imageBackground())
                    val level = com.facebook.imagepipeline.request.ImageRequest.RequestLevel.FULL_FETCH
                    val supplier = pipeline.getDataSourceSupplier(request, null, level)
                    holder.replaceSupplier(supplier)
                }
            }
        } else {
            // Until the player is prepared the HUD stays visible regardless of the timeout.
            activity.hud.visibility = View.VISIBLE
            activity.hudShown = true
        }

        if (enableProgressBar) {
            // move progress bar for menu

            fun applyEdgeVisibility(mode: String?) {
                (activity.hud.layoutParams as FrameLayout.LayoutParams).also {
                    // Both margins are zeroed first, so a null or unrecognized mode leaves the HUD
                    // on no edge offset.
                    it.topMargin = 0
                    it.bottomMargin = 0
                }
                if (mode == null) return
                when (mode) {
                    "edget", "edget2" -> {

                        fun getTopMargin(): Int = when {
                            // "edget2" uses the second edge height; "edget" uses the plain cell
                            // height.
                            mode.contains("2") -> menuCellEdgeHeight2
                            else -> menuCellHeight
                        }

                        (activity.hud.layoutParams as FrameLayout.LayoutParams).also {
                            when {
                                activity.hud.visibility == View.GONE -> {
                                    // hidden
                                    it.topMargin = 0
                                }
                                isMenuShown && it.topMargin > 0 -> {
                                    // same position
                                }
                                isMenuShown -> {
                                    // shown
                                    it.topMargin = getTopMargin()
                                }
                                else -> {
                                    // menu closed
                                    it.topMargin = 0
                                }
                            }
                        }
                    }
                    "edgeb", "edgeb2", "edgeb3" -> {

                        fun getBottomMargin(): Int = when {
                            // Suffix picks the height: "edgeb3" uses the third, "edgeb2" the
                            // second, "edgeb" the plain cell height.
                            mode.endsWith("3") -> menuCellEdgeHeight3
                            mode.endsWith("2") -> menuCellEdgeHeight2
                            else -> menuCellHeight
                        }

                        (activity.hud.layoutParams as FrameLayout.LayoutParams).also {
                            when {
                                activity.hud.visibility == View.GONE -> {
                                    // hidden
                                    it.bottomMargin = 0
                                }
                                isMenuShown && it.bottomMargin > 0 -> {
                                    // same position
                                }
                                isMenuShown -> {
                                    // anchored to menu offset
                                    it.bottomMargin = getBottomMargin()
                                }
                                else -> {
                                    // menu closed
                                    it.bottomMargin = 0
                                }
                            }
                        }
                    }
                }
            }

            // Read on every tick, so a changed mode takes effect within one tick.
            val progressEdgeMode = Settings.getString(Settings.PROGRESS_EDGE_MODE)
            applyEdgeVisibility(progressEdgeMode)
        }

        // progress bar info
        if (activity.hud.visibility == View.VISIBLE) activity.hud.updateInfo(tickCount)
    }

    override fun run() {
        tickCount++
        try {
            update()
        } catch (e: Exception) {
            CrashReporter.reportCrash(e, null)
        }
        if (!activity.isFinishing) {
            // 333 ms gives about three ticks per second, so the modulo-3 work runs roughly once a
            // second; once finishing, no repost occurs and the loop stops.
            activity.handler.value.postDelayed(this, 333)
        }
    }

}
