/*
 * Hosts the layer drawn over the video: vertical volume and brightness bars, an optional clock,
 * one short HUD text line, and archive and pause markers, all inflated and placed from settings in
 * init. attach must run before the volume bar or touch zones work. session must be set before any
 * HUD text or zone gesture, because those paths dereference it with !!. Taps and swipes on the
 * click catcher are mapped by hudZoneOf to one of nine screen zones, and showZoneHud runs the
 * configured KeyAction through the session's activity. Assigning hudType restarts hideAt and may
 * refresh the text, while scheduleHide and HideSeekBarTask hide a bar after a delay unless a newer
 * schedule has replaced it.
 */
package studio.daldefen.ottnavigator.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.config.TaskRunner as CrashReporter
import app.lazy.Arrays2
import app.lazy.delayMillis
import app.player.PlaybackController
import app.preview.OverlayDurationGetter
import app.preview.OverlayValueGetter
import app.preview.PlayerLayerTouchListener
import app.preview.VolumeSeekSync
import app.playback.AppContext
import app.catalog.PlaybackManager
import app.settings.Settings
import app.settings.KeyAction
import app.settings2.AppUi
import app.settings2.formatTimeHms
import app.settings2.formatTimeMs
import studio.daldefen.ottnavigator.integration.VideoPlayer
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar
import wl.ztv.R
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.roundToInt

class PlayerLayerOverlayView constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {
    @JvmField
    var audioManager: AudioManager? = null

    @JvmField
    var session: PlaybackController? = null

    fun setSession(session: PlaybackController?) { this.session = session }

    /**
     * Joins the overlay to the player: the music stream that the volume HUD and bar show and set
     * (the bar follows the stream, see VolumeSeekSync), and the touch zones of the click catcher.
     */
    fun attach(manager: AudioManager) {
        audioManager = manager
        // The bar's range matches the stream's volume index range, so a progress value is passed
        // unchanged to setStreamVolume.
        seek_bar_volume.max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        VolumeSeekSync(this).invoke()
        // Only touch changes write the volume. SeekBar reports fromUser false for setProgress
        // calls, so syncing the bar from the stream does not write it back.
        seek_bar_volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Flags 0 asks for no system volume panel or sound, so only this overlay's HUD
                    // shows the change.
                    manager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                    hudType = HudType.Volume
                }
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        // A second progress route from the vertical bar. It writes the stream without any fromUser
        // check.
        seek_bar_volume.listener = VerticalSeekBar.ProgressListener { progress ->
            manager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            hudType = HudType.Volume
        }
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // A swipe runs its zone's gesture action once, where it started.
            var swiped = false

            // Returning true from onDown is required for GestureDetector to deliver the later tap
            // and scroll callbacks. Clearing the flag lets each new gesture trigger one action.
            override fun onDown(e: MotionEvent): Boolean {
                swiped = false
                return true
            }

            // Zone is taken from the tap's raw screen position, with isTapEvent true.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = showZoneHud(hudZoneOf(e.rawX, e.rawY), true, false)

            // The zone comes from e1, the swipe's start. A swipe starting at the left edge
            // therefore counts as "l" even if it ends in the center. If e1 is null, nothing runs.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (!swiped && e1 != null) {
                    swiped = true
                    showZoneHud(hudZoneOf(e1.rawX, e1.rawY), false, false)
                }
                return true
            }
        })
        clickCatcher.setOnTouchListener(PlayerLayerTouchListener(detector))
    }

    /**
     * Wall-clock time of the last non-null hudType assignment, shifted by
     * CrashReporter.clockOffset, with no delay added.
     */
    var hideAt = 0L
    var hudType: HudType? = null
        set(value) {
            field = value
            // Setting null changes neither hideAt nor the text.
            if (value == null) return
            hideAt = System.currentTimeMillis() + CrashReporter.clockOffset
            when (value) {
                // Only Volume refreshes the text here. Brightness, State and Error just restart
                // hideAt, and their text changes only on a separate updateHudText call.
                HudType.Volume -> updateHudText()
                HudType.Seeking -> {
                    // Seek target is shiftMs + current position + pending shift; for example,
                    // 60000 + 0 + 10000 gives 70000. Unlike updateHudText, this runs even when the
                    // session is prepared.
                    val shift = Arrays2.longValue(session!!.activity.seekShift)
                    val position = session!!.activity.player!!.currentPosition()
                    session!!.activity.hud!!.updateSeekPosition(session!!.shiftMs + position + shift)
                }
                else -> {}
            }
        }

    /**
     * Read once per view instance, so later changes to these settings apply only to a newly
     * created overlay.
     */
    val hideEndedHint = Settings.HideEndedHint.getValue()
    val hideBufferingHint = Settings.HideBufferingHint.getValue()
    val remoteVolume = Settings.RemoteVolume.getValue()
    var showArchiveMarker = Settings.ShowArchiveMarker.getValue()
    /**
     * The screen's size (OverlayDurationGetter, OverlayValueGetter), captured once on first use;
     * the touch zones are computed against it from the touches' screen coordinates.
     */
    val xBounds by lazy { OverlayDurationGetter(this).invoke() as Int }
    val yBounds by lazy { OverlayValueGetter(this).invoke() as Int }
    /**
     * Width of the band along each screen edge that hudZoneOf treats as an edge or corner zone.
     */
    val edgeThreshold = AppUi.dpToPx(100)

    val seek_bar_brightness: VerticalSeekBar
    val seek_bar_volume: VerticalSeekBar
    /**
     * Each scheduleHide increments the bar's counter. A pending HideSeekBarTask acts only if the
     * counter still equals the value it captured, so the newest schedule wins.
     */
    val volumeHideToken = AtomicInteger(1)
    val brightnessHideToken = AtomicInteger(1)
    val clickCatcher: View
    val current_time_overlay: TextView
    /** The clock shown over the video (current_time_overlay). */
    val currentTimeOverlay: TextView get() = current_time_overlay
    val shortHudInfo: TextView
    val markerInArchive: View
    internal val markerInPause: View

    init {
        inflate(context, R.layout.player_layer_overlay_view, this)
        seek_bar_brightness = findViewById(R.id.seek_bar_brightness)
        seek_bar_brightness.visibility = View.GONE
        seek_bar_volume = findViewById(R.id.seek_bar_volume)
        seek_bar_volume.visibility = View.GONE

        clickCatcher = findViewById(R.id.click_catcher)

        current_time_overlay = findViewById(R.id.current_time_overlay)
        // Index 0 hides the clock. Indexes 1 to 6 pick a corner or a centered top or bottom
        // position, and any other index keeps the layout's gravity. CENTER or TOP gives 0x31,
        // whose vertical bits resolve to TOP, so the clock sits centered at the top.
        val time = Settings.ClockPosition.selectedIndex()
        if (time == 0) {
            current_time_overlay.visibility = View.GONE
        } else {
            // The cast requires the clock to be a direct child of this FrameLayout.
            val lp = current_time_overlay.layoutParams as LayoutParams
            when (time) {
                1 -> lp.gravity = Gravity.TOP or Gravity.RIGHT
                2 -> lp.gravity = Gravity.BOTTOM or Gravity.RIGHT
                3 -> lp.gravity = Gravity.BOTTOM or Gravity.LEFT
                4 -> lp.gravity = Gravity.TOP or Gravity.LEFT
                5 -> lp.gravity = Gravity.CENTER or Gravity.TOP
                6 -> lp.gravity = Gravity.CENTER or Gravity.BOTTOM
            }
            // Reassigning the params requests a relayout with the new gravity.
            current_time_overlay.layoutParams = lp
        }

        shortHudInfo = findViewById(R.id.short_hud_info)
        if (Settings.TransparentHudInfo.getValue()) {
            shortHudInfo.setBackgroundColor(Color.TRANSPARENT)
        }

        markerInArchive = findViewById(R.id.marker_in_archive)
        markerInPause = findViewById(R.id.marker_in_pause)
        // When the clock is keyed "tl", the pause marker moves to bottom-start. When it is keyed
        // "tr", the archive marker moves to bottom-end. Other keys keep the layout's placement.
        when (Settings.ClockPosition.stringValue()) {
            "tl" -> (markerInPause.layoutParams as LayoutParams).gravity = Gravity.START or Gravity.BOTTOM
            "tr" -> (markerInArchive.layoutParams as LayoutParams).gravity = Gravity.END or Gravity.BOTTOM
        }
    }

    /**
     * deadline holds the time percent last changed, not an end time. updateHudText adds
     * BufferingTimeout to it to decide a stall.
     */
    class BufferingProgress(
        @JvmField var deadline: Long,
        @JvmField var percent: Int
    )

    enum class HudType {
        Volume, Brightness, State, Seeking, Error
    }

    companion object {
        @JvmField
        val DEFAULT_STYLE_ATTR = 0

        /**
         * Side edges react only to swipes, top and bottom only to taps, and the center to both
         * through separate settings. Corners dispatch nothing. Every zone, including corners, then
         * requests controls with false, and the function always returns false.
         */
        @JvmStatic
        fun PlayerLayerOverlayView.showZoneHud(
            hudType: String,
            isTapEvent: Boolean,
            canShowSeekHint: Boolean
        ): Boolean {
            when (hudType) {
                "l" -> if (!isTapEvent) dispatchAction(Settings.LeftGestureAction.action())
                "r" -> if (!isTapEvent) dispatchAction(Settings.RightGestureAction.action())
                "t" -> if (isTapEvent) dispatchAction(Settings.TopTapAction.action())
                "b" -> if (isTapEvent) dispatchAction(Settings.BottomTapAction.action())
                "c" -> if (isTapEvent) dispatchAction(Settings.CenterTapAction.action()) else dispatchAction(Settings.CenterGestureAction.action())
                "tl" -> {}
                "tr" -> {}
                "bl" -> {}
                "br" -> {}
            }
            session!!.activity.requestShowControls(false)
            return false
        }

        @JvmStatic
        fun PlayerLayerOverlayView.hudZoneOf(rawX: Number, rawY: Number): String {
            val x = rawX.toInt()
            val y = rawY.toInt()
            return when {
                x in 0..edgeThreshold -> when {
                    y in 0..edgeThreshold -> "tl"
                    y in yBounds - edgeThreshold..yBounds -> "bl"
                    else -> "l"
                }
                x in xBounds - edgeThreshold..xBounds -> when {
                    y in 0..edgeThreshold -> "tr"
                    y in yBounds - edgeThreshold..yBounds -> "br"
                    else -> "r"
                }
                else -> when {
                    y in 0..edgeThreshold -> "t"
                    y in yBounds - edgeThreshold..yBounds -> "b"
                    else -> "c"
                }
            }
        }
    }

    /**
     * Returns the dispatcher's result, which showZoneHud does not use.
     */
    internal fun dispatchAction(action: KeyAction): Boolean {
        return session!!.activity.actionDispatcher!!.dispatch(action)
    }

    /**
     * Posted by scheduleHide on the main handler. It hides the bar only if the view still exists,
     * is attached to a window, and its token is still current.
     */
    internal class HideSeekBarTask(
        owner: WeakReference<*>?,
        seekBarRef: WeakReference<out View>?,
        host: WeakReference<*>?,
        private val tokenPresenter: AtomicInteger,
        private val timer: Int,
        private val seekBar: VerticalSeekBar
    ) : Runnable {
        private val seekBarRef = seekBarRef

        override fun run() {
            try {
                val reference = seekBarRef
                if (reference != null) {
                    // The weak reference lets the bar be collected while the task waits, in which
                    // case the task does nothing.
                    val view = reference.get() ?: return
                    if (!ViewCompat.isAttachedToWindow(view)) return
                }
                if (tokenPresenter.get() != timer) return
                // Both alpha and visibility are cleared, so code that shows the bar again must
                // restore both.
                seekBar.alpha = 0f
                seekBar.visibility = View.GONE
            } catch (e: Exception) {
                // Exceptions are reported rather than thrown, so a failure does not propagate into
                // the handler's loop.
                CrashReporter.reportException(e, null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateHudText() {
        // Made visible first. Individual branches hide it again where needed.
        shortHudInfo.visibility = View.VISIBLE
        when (hudType) {
            HudType.Volume -> {
                // Remote volume is a 0..100 value with default 100. Local volume is the stream
                // index over its maximum. For example, 7 of 15 gives 46.67, which rounds to 47%.
                val (value, maxValue) = if (remoteVolume) {
                    PlaybackManager.liveService.getInt("121", 100) to 100
                } else {
                    val audioManager = audioManager!!
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) to audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                }
                shortHudInfo.text = "${session!!.activity.getString(R.string.hud_short_volume)}: ${(value * 100.0 / maxValue).roundToInt()}%"
            }
            HudType.Brightness -> {
                val layoutParams = session!!.activity.window.attributes
                // screenBrightness is 0..1, or negative when the window sets no override; -1 would
                // show -100%.
                shortHudInfo.text = "${session!!.activity.getString(R.string.hud_short_bright)}: ${(layoutParams.screenBrightness * 100).roundToInt()}%"
            }
            HudType.Seeking -> {
                val controller = session!!
                // Clearing the buffering tracker makes a later stall measure its timeout from
                // scratch.
                controller.overlayInfo = null
                // When the session is prepared, the previous text stays.
                if (!controller.isPrepared) {
                    val shift = Arrays2.longValue(controller.activity.seekShift)
                    // A zero shift shows '-'. A negative effective position is shown as '-'
                    // followed by its absolute value.
                    val sign = if (shift > 0) '+' else '-'
                    val effective = controller.activity.player!!.currentPosition() + controller.shiftMs + shift
                    shortHudInfo.text = "${controller.activity.getString(R.string.hud_short_seeking)}: ${if (effective >= 0) effective.formatTimeHms() else "-${abs(effective).formatTimeHms()}"}; $sign${abs(shift).formatTimeMs()}"
                    controller.activity.hud!!.updateSeekPosition(effective)
                }
            }
            HudType.State -> {
                val core = session!!
                val player = core.activity.player!!
                when (player.state()) {
                    VideoPlayer.State.Idle -> shortHudInfo.visibility = View.GONE
                    VideoPlayer.State.Buffering -> {
                        val overlayState = player.bufferedPercent()
                        if (hideBufferingHint) {
                            shortHudInfo.visibility = View.GONE
                        } else {
                            shortHudInfo.text = "${core.activity.getString(R.string.player_state_buffering)}: $overlayState%"
                        }
                        // Stall detection works only through repeated State calls. A new percent
                        // restarts the clock, and failure fires once the same percent persists
                        // past BufferingTimeout. For example, with 10 s and the last change at
                        // t=1000, a call at t=11001 fails. A timeout of 0 disables the check.
                        val progress = core.overlayInfo
                        if (progress == null) {
                            core.overlayInfo = BufferingProgress(
                                deadline = System.currentTimeMillis() + CrashReporter.clockOffset,
                                percent = overlayState
                            )
                        } else if (progress.percent != overlayState) {
                            progress.deadline = System.currentTimeMillis() + CrashReporter.clockOffset
                            progress.percent = overlayState
                        } else {
                            val maxBufferingSeconds = Settings.BufferingTimeout.intValue()
                            if (maxBufferingSeconds > 0 && maxBufferingSeconds * 1000L + progress.deadline < System.currentTimeMillis() + CrashReporter.clockOffset) {
                                // The tracker is cleared before reporting, so a retry starts with
                                // fresh timing.
                                core.overlayInfo = null
                                core.activity.handlePlaybackFailure("buffering > $maxBufferingSeconds seconds")
                            }
                        }
                    }
                    VideoPlayer.State.Playing -> {
                        // Reaching Playing ends the stall tracking.
                        core.overlayInfo = null
                        shortHudInfo.visibility = View.GONE
                    }
                    VideoPlayer.State.Ended -> {
                        if (hideEndedHint) {
                            shortHudInfo.visibility = View.GONE
                        } else {
                            shortHudInfo.setText(R.string.player_state_no_media_ended)
                        }
                    }
                }
            }
            // Uses AppContext.context, so this branch does not touch session.
            HudType.Error -> shortHudInfo.text = AppContext.context.getString(R.string.error_occurred)
            else -> {
                // A null hudType clears and hides the line.
                shortHudInfo.text = ""
                shortHudInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Incrementing first invalidates every earlier pending task for this bar's counter. A
     * non-positive delay from delayMillis posts immediately. This only hides the bar; showing it
     * is left to the caller.
     */
    internal fun scheduleHide(bar: VerticalSeekBar, owner: AtomicInteger) {
        val timer = owner.incrementAndGet()
        val delayMs = delayMillis(2)
        val listener = HideSeekBarTask(
            owner = null,
            seekBarRef = WeakReference(bar),
            host = null,
            tokenPresenter = owner,
            timer = timer,
            seekBar = bar
        )
        if (delayMs <= 0L) {
            CrashReporter.mainHandler.post(listener)
        } else {
            CrashReporter.mainHandler.postDelayed(listener, delayMs)
        }
    }
}
