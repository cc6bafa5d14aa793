/*
 * Runs a small video window over the main player in one corner of the screen. setupSurface picks a
 * renderer from the settings, builds a VideoView or SurfaceView for it, sizes it with
 * updateLayoutParams and adds it to pipLayer. scheduleStart posts that setup together with stream
 * lookup and playback start, and hide stops playback and detaches the view again. The visibility
 * of pipLayer is the one on/off flag every query reads, while renderer, surfaceView and
 * playingItem stay set only between a start and the next hide. The two menus save a setting, lay
 * the window out again and reopen themselves.
 */
package app.launcher

import android.os.Build
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import app.catalog.PlaybackManager
import app.channel.Channel
import app.config.TaskRunner as CrashReporter
import app.player.PlaybackController
import app.player2.BottomSheet
import app.player3.HlsPlayer
import app.player3.NativePlayer
import app.player3.PlayerBase
import app.player3.SurfacePlayer
import app.player3.VlcPlayer
import app.playback.AppContext
import app.playback.AppState
import app.provider.AnalyticsLogger
import app.provider.ProviderRepository
import app.settings.Settings
import app.settings2.AppUi
import app.strings.StringDecoder
import studio.daldefen.ottnavigator.PlayerActivity
import wl.ztv.R
import java.lang.ref.WeakReference

/**
 * settings is the main screen's playback controller: reload compares against its channel and
 * state, and toggle reads its previous channel.
 */
class PipController(
    @JvmField
    val activity: PlayerActivity,
    val settings: PlaybackController
) {
    val pipLayer: FrameLayout = activity.findViewById(R.id.player_pip_layer)
    /**
     * Weak, so the window does not keep a channel alive; the readers below return null once it is
     * collected.
     */
    @JvmField
    var playingItem: WeakReference<Channel>? = null

    var surfaceView: SurfaceView? = null
    var renderer: PlayerBase? = null
    /**
     * Set by setupSurface. It chooses the view type and which renderer property receives the view.
     */
    var usesVideoView = false

    var toggled = false
    /**
     * Once any stream resolves, the codec hint below is not shown again for the life of this
     * controller.
     */
    var codecResolved = false

    init {
        pipLayer.visibility = View.GONE
    }

    fun setupSurface(pip: PipController) {
        // While the window shows, the existing renderer and surface are kept, and scheduleStart
        // only restarts playback on them.
        if (pip.isVisible()) return

        // An engine of 0 falls back to the main PLAYER setting; for example, PIP_PLAYER 0 with
        // PLAYER 6 gives VlcPlayer.
        var engine = Settings.PIP_PLAYER.intValue()
        if (engine == 0) {
            engine = Settings.PLAYER.intValue()
        }
        if (engine == 0) {
            // no engine chosen: Amazon devices and devices without native support use engine 1
            engine = if (Build.MODEL.startsWith("AFT", true) || Build.MANUFACTURER.equals("amazon", true) ||
                !AppUi.hasNativeDecoders()
            ) 1 else 0
        }
        // Any value other than 1, 3, 5 or 6 takes the same path as 5.
        val renderer: PlayerBase = when (engine) {
            1 -> {
                pip.usesVideoView = false
                HlsPlayer(pip.activity, false)
            }
            3 -> {
                pip.usesVideoView = false
                SurfacePlayer(pip.activity)
            }
            5 -> {
                pip.usesVideoView = true
                NativePlayer(pip.activity)
            }
            6 -> {
                pip.usesVideoView = false
                VlcPlayer(pip.activity)
            }
            else -> {
                pip.usesVideoView = true
                NativePlayer(pip.activity)
            }
        }

        renderer.prepare()

        val surfaceView: SurfaceView =
            if (pip.usesVideoView) VideoView(pip.activity) else SurfaceView(pip.activity)

        pip.renderer = renderer
        pip.surfaceView = surfaceView

        // Called after surfaceView is assigned, so the new surface also gets its size and gravity.
        pip.updateLayoutParams()

        // show pip and add surface...
        pip.pipLayer.visibility = View.VISIBLE

        // The surface takes no touch or focus, so input stays with the player's own UI.
        surfaceView.isClickable = false
        surfaceView.isFocusable = false
        surfaceView.isEnabled = false

        // Puts this surface above the main video's SurfaceView in the same window.
        surfaceView.setZOrderMediaOverlay(true)

        pip.pipLayer.addView(surfaceView)

        // The cast holds because usesVideoView is true only when a VideoView was created above.
        if (pip.usesVideoView)
            renderer.videoView = surfaceView as VideoView
        else
            renderer.surfaceView = surfaceView
    }

    fun getVisibleItem(): Channel? {
        return if (!isVisible()) null else playingItem?.get()
    }

    fun isVisible() = pipLayer.visibility == View.VISIBLE

    fun showPlacementMenu(onDone: () -> Unit) {
        val currentCorner = Settings.PIP_CORNER.getString()
        val sheet = BottomSheet(AppContext.self.getString(R.string.change_pip_place), { onDone.invoke() })
        for ((corner, labelId) in Settings.pipCorners) {
            // The same flag marks the current choice for both icon states.
            val isCurrent = currentCorner == corner
            sheet.addItem(
                title = labelId,
                iconSelected = isCurrent,
                iconInactive = isCurrent,
                onClick = {
                    Settings.put(Settings.PIP_CORNER, corner)
                    updateLayoutParams()
                    showPlacementMenu(onDone)
                }
            )
        }
        sheet.show(activity)
    }

    fun showSizeMenu(onDone: () -> Unit) {
        val currentSize = Settings.PIP_SIZE.getString()
        val sheet = BottomSheet(AppContext.self.getString(R.string.change_pip_size), { onDone.invoke() })
        for ((size, label) in Settings.pipSizes) {
            val isCurrent = currentSize == size
            sheet.addItem(
                label = label,
                iconSelected = isCurrent,
                iconInactive = isCurrent,
                onClick = {
                    Settings.put(Settings.PIP_SIZE, size)
                    updateLayoutParams()
                    showSizeMenu(onDone)
                }
            )
        }
        sheet.show(activity)
    }

    fun updateLayoutParams() {
        // Assumes the layer's parent is a FrameLayout, or this cast throws.
        val lp = pipLayer.layoutParams as FrameLayout.LayoutParams
        val corner = Settings.PIP_CORNER.getString()
        // An unknown or empty corner value falls back to top-right, the same as "tr".
        lp.gravity = when (corner) {
            "tr" -> Gravity.TOP or Gravity.END
            "tc" -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            "tl" -> Gravity.TOP or Gravity.START
            "br" -> Gravity.BOTTOM or Gravity.END
            "bc" -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            "bl" -> Gravity.BOTTOM or Gravity.START
            "cr" -> Gravity.CENTER_VERTICAL or Gravity.END
            "cl" -> Gravity.CENTER_VERTICAL or Gravity.START
            else -> Gravity.TOP or Gravity.END
        }

        // The size is a percentage of each screen side; for example, 25 on a 1920x1080 screen
        // gives 480x270.
        val sizePercent = Settings.PIP_SIZE.getInt() * 0.01
        val (screenW, screenH) = AppUi.getScreenSize(activity)
        lp.width = (screenW * sizePercent).toInt()
        lp.height = (screenH * sizePercent).toInt()

        // The surface gets the layer's full size. The layer is sized even when no surface exists
        // yet.
        surfaceView?.let {
            val l = FrameLayout.LayoutParams(lp.width, lp.height)
            l.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            it.layoutParams = l
        }
    }

    fun scheduleStart(channel: Channel) {
        // Surface setup, bookkeeping and playback start all run inside this posted block, not at
        // call time.
        CrashReporter.mainHandler.callAfter(ms = -1) {
            setupSurface(this@PipController)

            playingItem = WeakReference(channel)
            AppState.lastChannel = WeakReference(channel)

            AnalyticsLogger.trackEvent(
                StringDecoder.decode(-3081834576284L),
                StringDecoder.decode(-3133374183836L),
                "start"
            )

            renderer?.let { player ->
                player.streamResolver = {
                    val provider = ProviderRepository.findProviderForChannel(channel)
                    val streams = (provider?.getStreamUrl(channel))
                    if (streams != null) {
                        // The hint appears only on the first successful lookup and only while the
                        // window's own engine setting is 0.
                        if (!codecResolved && Settings.PIP_PLAYER.intValue() == 0) {
                            AppUi.showMessage(
                                activity,
                                AppContext.self.getString(R.string.change_codec_if_no_playback),
                                1500
                            )
                        }
                        codecResolved = true
                    }
                    streams?.let { Triple(it, channel, null) }
                }
                player.start(false)
            }

            // Registers the channel's key with the live service under the same id that hide
            // clears.
            PlaybackManager.liveService.setNextPreviewUrl("136", channel.key)
        }
    }

    fun hide() {
        if (!isVisible()) return
        renderer?.halt()
        // Playback halts before the view is removed, and both fields are cleared last so a later
        // start builds everything anew.
        pipLayer.removeView(surfaceView)
        renderer?.surfaceView = null
        pipLayer.visibility = View.GONE
        PlaybackManager.liveService.clearPreview("136")
        renderer = null
        surfaceView = null
    }

    fun reload() {
        if (!isVisible()) return
        val playingItem = playingItem?.get() ?: return

        // Nothing happens unless the main playback state is 0 and the window plays a different
        // channel than the main screen.
        if (settings.playbackState != 0 || playingItem == settings.channel)
            return

        // If the renderer can resume, the window is torn down so that scheduleStart builds a fresh
        // surface. Otherwise the current renderer is reused.
        renderer?.let {
            if (it.canResume()) {
                hide()
            }
        }

        // The window takes the main channel, and the main screen opens the window's former
        // channel.
        scheduleStart(settings.channel)
        activity.openChannel(0, null, playingItem, null)
    }

    // The picture-in-picture window under the names the player's keys and menus use.

    /** Set while the window was started from the keys or menus, cleared by deactivate. */
    @JvmField
    var active = false

    /** The channel the window plays, while it shows. */
    fun getChannel(): Channel? = if (isVisible()) playingItem?.get() else null

    fun isShown() = isVisible()

    /**
     * Reports visibility, not the active field.
     */
    fun isActive() = isVisible()

    /** The window shows, so the menus offer its settings. */
    fun isAvailable() = isVisible()

    /** While the window shows, a channel can go to the main screen or to the window. */
    fun isMenuMode() = isVisible()

    fun show(channel: Channel) {
        active = true
        scheduleStart(channel)
    }

    /**
     * Same as show.
     */
    fun startPlayback(channel: Channel) = show(channel)

    /** The window and the main screen swap their channels. */
    fun swapChannels() = reload()

    /**
     * Same as reload.
     */
    fun exchangeWithMain() = reload()

    fun deactivate() {
        active = false
        hide()
    }

    /** Closes the window, or opens it with the channel that played before the main one. */
    fun toggle() {
        if (isVisible()) {
            deactivate()
        } else {
            // Does nothing when there is no previous channel.
            settings.previousChannel?.first?.let { show(it) }
        }
    }

    fun toggleMode() {
        if (!isVisible()) return
        // Flips toggled, tells the player UI it stopped and toggles the window's mute; playerUi
        // must not be null here.
        toggled = !toggled
        activity.playerUi!!.onStopped()
        renderer?.toggleMute()
    }
}
