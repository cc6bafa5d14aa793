/*
 * Runs a single video-on-demand item on the activity's ExoPlayer and drives its seek bar, info
 * HUD, clock overlay, options menu and cast button. The activity must set state before building
 * PlayerViews, because the PlayerViews constructor reads titles and description from state. It
 * must also set inflater before the menu is shown and handler before the progress loop starts.
 * play builds the media source from the VodState values, and saved positions come back through
 * tasks posted to the main handler. ProgressTicker then repaints the views once a second from the
 * shared seeking, hudShownAt, ticks and frame-size fields.
 */
package app.playback

import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.leanback.widget.Presenter
import app.cast.CastProxyHolder
import app.catalog.NotifyListenerTask
import app.catalog.PlaybackManager
import app.catalog.PlaybackNotifier
import app.catalog.SavePositionTask
import app.catalog.StreamReporter
import app.channel.RecordingItem
import app.config.TaskRunner as CrashReporter
import app.grid.GridItemController
import app.media.parse.VodItem
import app.mediasource.MediaSourceBuilder
import app.mediasource.PlayerFactory
import app.mediasource.TrackHelper
import app.player.DisplayModeHelper
import app.preview.ScaleLayouter
import app.provider.AnalyticsLogger
import app.provider.DeferredPost as CastLoadTask
import app.provider.CastState2 as CastSupport
import app.settings.Settings
import app.settings2.AppUi
import app.settings2.TimeFormatter
import status.PlayerStatus as StreamQuality
import app.strings.StringDecoder
import app.ui.UiHandler
import com.google.android.exoplayer2.ui.SubtitleView
import com.ramotion.fluidslider.FluidSlider
import studio.daldefen.ottnavigator.VodPlayActivity
import studio.daldefen.ottnavigator.ui.CastProxy
import studio.daldefen.ottnavigator.ui.widget.PlayerMenuWidget
import wl.ztv.R

class VodPlayerController(@JvmField val activity: VodPlayActivity) {

    /**
     * Must be set before the menu grid creates its first row, since MenuAdapter.onCreateViewHolder
     * inflates rows with it.
     */
    lateinit var inflater: LayoutInflater
    lateinit var views: PlayerViews
    lateinit var state: VodState
    /**
     * Receives the once-a-second ProgressTicker repost, so it must be set before the first tick
     * runs.
     */
    lateinit var handler: UiHandler
    @JvmField var player: com.google.android.exoplayer2.ExoPlayer? = null
    @JvmField var mediaSource: com.google.android.exoplayer2.trackselection.DefaultTrackSelector? = null
    /**
     * Time of the last showHud call, on the clockOffset-adjusted clock; the ticker hides the HUD
     * 5000 ms after it.
     */
    var hudShownAt: Long = 0L
    /**
     * True while the user drags the seek bar or a key seek is gathering; refreshProgress and the
     * ticker leave the bar position alone while it is set.
     */
    @JvmField
    var seeking: Boolean = false

    /** Seek key presses gathered into one jump (VodPlayActivity); applied a second later by applyPendingSeek. */
    @JvmField
    var pendingSeek: seek.SeekJump? = null

    /** Moves playback by the gathered jump, once, and ends the key seek. */
    fun applyPendingSeek() {
        // Taking the value and clearing the field first makes a second call a no-op until new keys
        // are gathered.
        val jump = pendingSeek ?: return
        pendingSeek = null
        seeking = false
        // The offset is added to the window-relative position from currentPosition, not the raw
        // player position.
        player?.seekTo(currentPosition() + ext.SeekMath.offsetMillis(jump))
    }
    var recording: RecordingItem? = null
    var displayMode: DisplayModeHelper.ModeCacheEntry? = null
    @JvmField
    var videoWidth: Int = 0
    @JvmField
    var videoHeight: Int = 0
    /**
     * Pixel aspect ratio parts and frame size used by updateLayout; applyVideoLayout copies them
     * from the surface and videoPixel fields.
     */
    var pixelAspectWidth: Int = 0
    var pixelAspectHeight: Int = 0
    var frameWidth: Int = 0
    var frameHeight: Int = 0
    /**
     * Set on the clockOffset-adjusted clock when a saved position over 30 s is handed to the main
     * handler.
     */
    var resumeOfferedAt: Long = 0L
    /**
     * Screen size is measured on first use and then kept, so it is not measured again for the life
     * of this controller.
     */
    var screenWidth: Lazy<Double> = lazy { AppUi.screenSize(activity).first.toDouble() }
    var screenHeight: Lazy<Double> = lazy { AppUi.screenSize(activity).second.toDouble() }
    /**
     * Read once from settings at construction; changing the setting later has no effect here until
     * this field is reassigned.
     */
    @JvmField
    var scaleMode: Int = Settings.toInt(Settings.VIDEO_SCALE.stringValue())
    /**
     * Built with this controller, so its items can reach the player and state.
     */
    @JvmField val menu: PlayerMenu = PlayerMenu(activity, this)

    /** The selector of [mediaSource] under the name the player code here uses. */
    var trackSelector: com.google.android.exoplayer2.trackselection.DefaultTrackSelector?
        get() = mediaSource
        set(value) {
            mediaSource = value
        }

    // The picture's size and pixel ratio as the player reports them (PlayerEventListener).
    @JvmField var surfaceWidth: Int = 0
    @JvmField var surfaceHeight: Int = 0
    @JvmField var videoPixelWidth: Int = 0
    @JvmField var videoPixelHeight: Int = 0

    /** When casting was last put off after a playback error; casting is retried 10 s later. */
    @JvmField var delayedCastUntil: Long = 0L

    /** Lays the picture out again from the size and ratio last reported. */
    fun applyVideoLayout() {
        // The reported values are copied first so that updateLayout works from one consistent set.
        frameWidth = surfaceWidth
        frameHeight = surfaceHeight
        pixelAspectWidth = videoPixelWidth
        pixelAspectHeight = videoPixelHeight
        updateLayout()
    }

    /** Takes the duration from the player and moves the seek bar to the position. */
    fun refreshProgress(force: Boolean) {
        // With no player, neither the duration nor the bar changes.
        val exoPlayer = player ?: return
        // The duration is re-read only when forced or not yet known. A negative player duration,
        // such as an unknown one, is stored as 0.
        if (force || state.durationMs <= 0L) {
            state.durationMs = Math.max(0L, exoPlayer.duration)
        }
        if (!seeking) {
            // The bar takes a fraction of the duration, and the divisor is held at 1 or more to
            // avoid division by zero. At 90 000 ms into a 3 600 000 ms item, the bar position is
            // 0.025.
            views.seekBar.position = currentPosition().toFloat() / Math.max(1L, state.durationMs)
        }
    }

    /**
     * The form the activity calls; it starts playback the same way as play.
     */
    fun startPlayback(offerResume: Boolean) = play(offerResume)

    /** The per-item playback values the listeners keep (duration of the item, in ms). */
    open inner class State {
        // The ticker and seek bar read this value through VodState.progressMs, and refreshProgress
        // fills it in.
        @JvmField var durationMs: Long = 0L
    }

    /** The once-a-second update of the seek bar, HUD, stats and clock. */
    inner class ProgressTask : Runnable {
        /**
         * Pointing the ticker's next at this wrapper makes every repost go through the wrapper
         * rather than the bare ticker.
         */
        private val ticker = ProgressTicker().also { it.next = this }

        override fun run() = ticker.run()
    }

    /** Java forms with the default arguments (bit 1 of mask: the first argument at its default). */
    companion object {
        @JvmStatic
        fun showMenu(controller: VodPlayerController, item: PlayerMenu.MenuItem2?, mask: Int) =
            controller.showMenu(if (mask and 1 != 0) null else item)

        /** The select key: opens the menu, with the controls. */
        @JvmStatic
        fun toggleControls(controller: VodPlayerController, item: PlayerMenu.MenuItem2?, mask: Int) =
            showMenu(controller, item, mask)

        /**
         * When bit 1 of mask is set, the position is passed as null.
         */
        @JvmStatic
        fun reportProgress(controller: VodPlayerController, position: Int?, mask: Int) =
            controller.saveProgress(if (mask and 1 != 0) null else position)

        @JvmStatic
        fun selectTrack(controller: VodPlayerController, type: Int) = controller.selectTrack(type)
    }

    /**
     * The event is logged even when no dialog opens. The dialog opens only when a selector exists
     * and has tracks of the given type.
     */
    fun selectTrack(type: Int) {
        AnalyticsLogger.event(null, "player", "track")
        val selector = trackSelector
        if (selector != null) {
            val dialog = TrackHelper.TrackDialog(selector, type)
            if (dialog.hasTracks()) {
                dialog.show(activity, TrackDialogCallback.INSTANCE)
            }
        }
    }

    /**
     * The position saved is the player's current position, in whole seconds. 29 999 ms gives 29
     * and saves nothing, while 30 000 ms gives 30 and is saved. Nothing is saved until the VodItem
     * is known.
     */
    fun saveProgress(position: Int? = null) {
        val item = state.vodItem
        if (item != null) {
            val seconds = (currentPosition() / 1000L).toInt()
            if (seconds >= 30) {
                CrashReporter.launch(task = SavePositionTask(item, null, null, seconds))
            }
        }
    }

    fun showMenu(item: PlayerMenu.MenuItem2? = null) {
        // Showing the HUD also restarts its 5 s timer, and the ticker keeps the HUD up while the
        // menu is visible.
        showHud(false)
        val presenter = MenuAdapter()
        // A fresh grid controller and presenter are built on each call, and the presenter holds
        // the controller for click handling.
        val controller = GridItemController<PlayerMenu.MenuItem2>(views.menuView, presenter)
        presenter.controller = controller
        // The order here is the menu order; any item whose visible() is false is dropped before
        // display.
        val items = listOf(
            menu.PauseItem(),
            menu.SearchItem(),
            menu.PlaybackParamsItem(),
            menu.TracksItem(),
            menu.AutoNextItem(),
            menu.CodecSwitchItem(),
            menu.ResizeItem()
        ).filter { it.visible() }
        controller.replaceItems(items)
        views.menuView.visibility = View.VISIBLE
        // The grid gets no item to select, and it receives focus so D-pad keys go to the menu.
        controller.selectItemOrFallback(null, null)
        views.menuView.requestFocus()
    }

    fun updateLayout() {
        // The displayed ratio is the pixel ratio times the frame ratio. A 1440×1080 frame with 4:3
        // pixels gives 5760 / 3240 ≈ 1.78, the same as a square-pixel 1920×1080 frame.
        val ratio = (pixelAspectWidth * frameWidth).toDouble() / (pixelAspectHeight * frameHeight)
        ScaleLayouter.layout(
            videoWidth,
            videoHeight,
            frameWidth,
            frameHeight,
            ratio,
            screenWidth.value,
            screenHeight.value,
            scaleMode,
            null,
            views.surface,
            views.playerHolder
        )
    }

    /**
     * With no player, the position is 0. With an empty timeline, the raw player position is
     * returned.
     */
    fun currentPosition(): Long {
        val position = player?.currentPosition ?: 0L
        val period = com.google.android.exoplayer2.Timeline.Period()
        val timeline = player?.currentTimeline
        val windowIndex = player?.currentPeriodIndex
        // Live timelines report positions relative to the period, so shift them into the window
        if (timeline != null && !timeline.isEmpty && windowIndex != null) {
            val adjusted = position - timeline.getPeriod(windowIndex, period).positionInWindowMs
            if (adjusted != position) {
                return adjusted
            }
        }
        return position
    }

    /**
     * The timestamp is renewed before the early return, so showHud(true) on a visible HUD still
     * keeps it up another 5 s.
     */
    fun showHud(onlyIfHidden: Boolean = false) {
        hudShownAt = System.currentTimeMillis() + CrashReporter.clockOffset
        if (onlyIfHidden && views.hudLayer.visibility == View.VISIBLE) {
            return
        }
        views.hudLayer.visibility = View.VISIBLE
    }

    fun play(offerResume: Boolean) {
        val item = state.vodItem
        // Every task this method queues uses priority 10.
        val priority = 10
        var referer: String? = null
        if (item != null) {
            // Only with a known VodItem does playback get marked watched, announced to listeners
            // and sent to a cast device.
            StreamReporter.markWatched(item)
            for (listener in PlaybackNotifier.listeners) {
                PlaybackManager.submit(priority, NotifyListenerTask(listener, item))
            }
            val url = state.url
            // Casting needs a connected cast session that is available, the cast setting on and a
            // premium account. The load runs on the playback queue, and local playback below still
            // starts.
            if (CastSupport.connected && Settings.CAST_ENABLED.enabled()) {
                val castPlayer = CastSupport.castSession
                if (castPlayer != null && castPlayer.isCastSessionAvailable) {
                    if (AppState.current().isPremium()) {
                        PlaybackManager.submit(priority, CastLoadTask(url, item, castPlayer))
                    }
                }
            }
        }
        val exoPlayer = player
        if (exoPlayer != null) {
            val url = state.url
            val sourceType = PlayerFactory.StreamType.AUTO
            // Headers stored on the VodItem under "ua" and "ref" take priority over the user agent
            // and referer from the intent.
            var userAgent = state.vodItem?.headers?.get("ua")
            if (userAgent == null) {
                userAgent = state.userAgent
            }
            referer = state.vodItem?.headers?.get("ref")
            if (referer == null) {
                referer = state.referer
            }
            exoPlayer.setMediaSource(
                MediaSourceBuilder.createMediaSource(
                    MediaSourceBuilder.instance,
                    activity,
                    url,
                    sourceType,
                    null, userAgent,
                    referer,
                    state.vodItem, 8
                )
            )
        }
        // Playback starts even when no media source was set above.
        player?.prepare()
        player?.playWhenReady = true
        if (offerResume) {
            val current = state.vodItem
            if (current != null) {
                // The saved-position lookup runs on the playback queue. The seek itself is
                // posted back to the main handler because it touches the player.
                PlaybackManager.submit(priority) {
                    val saved = StreamReporter.getSavedPosition(current)
                    if (saved != null) {
                        // Playback resumes there only for saved positions over 30, matching
                        // the 30 s save threshold.
                        if (saved > 30) {
                            resumeOfferedAt = System.currentTimeMillis() + CrashReporter.clockOffset
                            // A delay of -1 falls into the first branch, so the resume task is
                            // posted at once.
                            val delay = (-1).toLong()
                            val task = DelayedTickTask(null, null, null, this@VodPlayerController, saved)
                            if (delay <= 0L) {
                                CrashReporter.mainHandler.post(task)
                            } else {
                                CrashReporter.mainHandler.postDelayed(task, delay)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers that have already saved progress pass alreadySaved as true to skip a second save of
     * the outgoing item.
     */
    fun playItem(item: VodItem, alreadySaved: Boolean, offerResume: Boolean) {
        if (!alreadySaved) {
            saveProgress()
        }
        // The auto-next event is logged only when the new item differs from the current one.
        if (state.vodItem != item) {
            AnalyticsLogger.log("vod_auto_next")
        }
        PlaybackManager.submit(10) {
            // The URL is resolved off the main thread on the playback queue, and the result goes
            // back to the main handler.
            val url = PlaybackManager.library.resolveUrl(item, false)
            if (url == null) {
                val delay = (-1).toLong()
                // With no URL, the task posted to the main handler is built to end the activity.
                // With a URL, StartStreamTask gets the item, URL and resume flag instead.
                val task = FinishActivityTask(null, null, null, this@VodPlayerController)
                if (delay <= 0L) {
                    CrashReporter.mainHandler.post(task)
                } else {
                    CrashReporter.mainHandler.postDelayed(task, delay)
                }
            } else {
                val delay = (-1).toLong()
                val task = StartStreamTask(null, null, null, this@VodPlayerController, item, url, offerResume)
                if (delay <= 0L) {
                    CrashReporter.mainHandler.post(task)
                } else {
                    CrashReporter.mainHandler.postDelayed(task, delay)
                }
            }
        }
    }

    /**
     * Binds PlayerMenu items to rows in the menu grid, and each row's click goes to a listener
     * that holds the item, this controller and this presenter.
     */
    inner class MenuAdapter : Presenter() {

        /**
         * Another name for menuAdapter; both read and write the same field.
         */
        var controller: GridItemController<PlayerMenu.MenuItem2>?
            get() = menuAdapter
            set(value) {
                menuAdapter = value
            }
        @JvmField var menuAdapter: GridItemController<PlayerMenu.MenuItem2>? = null

        override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
            val menuItem = item as PlayerMenu.MenuItem2
            val holder = viewHolder as PlayerMenuWidget.Holder
            // Premium-only items get struck through for non-premium users. The else branch clears
            // the flag, because a reused row could still carry it from an earlier item.
            if (!AppState.current().isPremium() && menuItem.premiumOnly) {
                val title = holder.title
                title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                val title = holder.title
                title.paintFlags = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            holder.icon.setIcon(menuItem.icon())
            holder.title.text = menuItem.title()
            holder.view.setOnClickListener(MenuItemClickListener(menuItem, this@VodPlayerController, this))
        }

        override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
            val view = inflater.inflate(R.layout.player_menu_item_row, parent, false)
            // The glass theme swaps in the glass background selector for the row's holder.
            if (Settings.GLASS_THEME.enabled()) {
                view.findViewById<View>(R.id.menu_item_holder)
                    .setBackgroundResource(R.drawable.item_bg_selector_glass)
            }
            // Rows must be focusable and clickable so the remote's D-pad and select key can reach
            // them.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.isClickable = true
            return PlayerMenuWidget.Holder(view)
        }

        override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}
    }

    /**
     * Finds the player screen's views once, wires the seek bar, click catcher, clock and cast
     * button, and fills the title text. It reads state while it is being built.
     */
    inner class PlayerViews {
        @JvmField
        val playerHolder: FrameLayout = activity.findViewById(R.id.vod_play_holder)
        @JvmField
        val surface: SurfaceView = activity.findViewById(R.id.vod_play_surface)
        val subtitles: SubtitleView = activity.findViewById(R.id.vod_play_subtitles)
        @JvmField
        val hudLayer: View = activity.findViewById(R.id.vod_play_hud_layer)
        val title: TextView = activity.findViewById(R.id.vod_play_title)
        val description: TextView = activity.findViewById(R.id.vod_play_desc)
        @JvmField
        val seekBar: FluidSlider = activity.findViewById(R.id.vod_play_seek_bar)
        @JvmField
        val menuView: androidx.leanback.widget.BaseGridView = activity.findViewById(R.id.vod_play_menu)
        // The same views under the names the screen and the listeners use.
        @JvmField val menuPanel: View = menuView
        @JvmField val infoPanel: View = hudLayer
        @JvmField val surfaceView: SurfaceView = surface
        @JvmField val frame: FrameLayout = playerHolder
        @JvmField val subtitleView: SubtitleView = subtitles
        /**
         * These three are assigned in init before bindInfo runs, which uses qualityText.
         */
        val currentTimeOverlay: TextView
        @JvmField
        val topLayer: FrameLayout
        val qualityText: TextView

        init {
            val castProxy: CastProxy? = activity.findViewById(R.id.btn_send_chrome_cast)
            currentTimeOverlay = activity.findViewById(R.id.current_time_overlay)
            topLayer = activity.findViewById(R.id.screen_top_layer)
            qualityText = activity.findViewById(R.id.stream_quality_text)
            bindInfo()
            // Keeping the bar unfocusable keeps D-pad focus away from it; the bar still reports
            // drags through the listeners below.
            seekBar.isFocusable = false
            // The bubble shows the time at the dragged fraction of the duration. A leading "0:" is
            // dropped, so "0:05:12" shows as "05:12".
            seekBar.positionListener = { position ->
                val text = TimeFormatter.formatDuration((position * state.progressMs).toLong())
                seekBar.bubbleText = if (text.startsWith("0:")) text.substringAfter(':') else text
            }
            seekBar.beginTrackingListener = {
                seeking = true
            }
            // On release the player seeks to the fraction times the duration: 0.5 of 7 200 000 ms
            // seeks to 3 600 000 ms.
            seekBar.endTrackingListener = {
                seeking = false
                val target = (seekBar.position * state.progressMs).toLong()
                player?.seekTo(target)
            }
            activity.findViewById<View>(R.id.click_catcher)
                .setOnClickListener(HudClickListener(this@VodPlayerController))
            // 0 hides the clock, and 1 to 6 pick a corner or a centred top or bottom edge. Any
            // other value keeps the layout's own gravity.
            val clockPosition = Settings.CLOCK_POSITION.intValue()
            if (clockPosition == 0) {
                currentTimeOverlay.visibility = View.GONE
            } else {
                val params = currentTimeOverlay.layoutParams as FrameLayout.LayoutParams
                when (clockPosition) {
                    1 -> params.gravity = Gravity.TOP or Gravity.RIGHT
                    2 -> params.gravity = Gravity.BOTTOM or Gravity.RIGHT
                    3 -> params.gravity = Gravity.BOTTOM or Gravity.LEFT
                    4 -> params.gravity = Gravity.TOP or Gravity.LEFT
                    5 -> params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    6 -> params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    else -> {}
                }
                currentTimeOverlay.layoutParams = params
            }
            // The cast button is wired only on a non-TV device with Google Play services, a
            // button, a connected cast session and the cast setting on. In every other case it is
            // hidden.
            if (!AppUi.isTelevision() && AppUi.hasGooglePlayServices(null)) {
                val context = activity
                if (castProxy?.button != null && (CastSupport.connected && Settings.CAST_ENABLED.enabled())) {
                    try {
                        val castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context)
                        castContext.addCastStateListener(CastProxyHolder(castProxy))
                        // In the Cast framework, state 1 means no devices are available, so the
                        // button is hidden then and shown in any other state.
                        if (castContext.getCastState() == 1) {
                            castProxy.visibility = View.GONE
                        } else {
                            castProxy.visibility = View.VISIBLE
                        }
                        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(context, castProxy.button)
                    } catch (e: Exception) {
                        CrashReporter.report(e, null)
                    }
                } else if (castProxy != null) {
                    castProxy.visibility = View.GONE
                }
            } else if (castProxy != null) {
                castProxy.visibility = View.GONE
            }
        }

        fun bindInfo() {
            title.text = state.title
            // The quality line starts empty and is filled by the ticker on its first playing tick.
            qualityText.text = ""
            val desc = state.description
            // A null or blank description hides its view, so it takes no space.
            if (desc.isNullOrBlank()) {
                description.visibility = View.GONE
            } else {
                description.visibility = View.VISIBLE
                description.text = state.description
            }
        }
    }

    /**
     * Takes the title, description, URL and headers from the launch intent, and finds the VodItem
     * that matches it.
     */
    inner class VodState : State() {
        /**
         * Another name for the duration; the seek bar and ticker read it.
         */
        val progressMs: Long
            get() = durationMs
        @JvmField
        var title: String? = activity.intent?.getStringExtra("vod_title")
        var description: String? = activity.intent?.getStringExtra("vod_desc")
        @JvmField
        var url: String? = activity.intent?.getStringExtra("vod_url")
        @JvmField
        val userAgent: String? = activity.intent?.getStringExtra("vod_ua")
        @JvmField
        val referer: String? = activity.intent?.getStringExtra("vod_ref")
        /**
         * Read once when the state is built; menu rows and casting check the account again on
         * their own.
         */
        @JvmField
        var premium: Boolean = AppState.current().isPremium()
        @JvmField
        var vodItem: VodItem?

        init {
            val name = activity.intent?.getStringExtra("vod_name") ?: ""
            // A missing season or episode extra reads as 0, and a missing name as an empty string.
            // These defaults take part in the match below.
            val season: Int? = activity.intent?.getIntExtra("vod_season", 0)
            val episode: Int? = activity.intent?.getIntExtra("vod_ep", 0)
            val episodeName: String? = activity.intent?.getStringExtra("vod_ep_name")
            var found: VodItem? = null
            // Reuse the last opened item when it is the same title and episode
            val lastRef = PlaybackManager.library.lastOpened
            if (lastRef != null) {
                // A null result means no item is held any more, and that counts as no match.
                val candidate = lastRef.get()
                if (candidate != null) {
                    // All four of season, episode, name and episode name must be equal for the
                    // held item to be reused.
                    val matches = candidate.info.season == season &&
                        candidate.info.episode == episode &&
                        candidate.info.name == name &&
                        candidate.info.episodeName == episodeName
                    if (matches) {
                        found = candidate
                    }
                }
            }
            vodItem = found
            if (found == null) {
                // Until the library load's callback returns, vodItem stays null. Meanwhile play
                // skips reporting and casting, and saveProgress saves nothing.
                PlaybackManager.submit(10) {
                    PlaybackManager.library.load(
                        true,
                        VodItemLoadedCallback(this@VodState, name, season, episode, episodeName)
                    )
                }
            }
        }
    }

    /**
     * The once-a-second loop behind ProgressTask. Each pass updates the bar, hides a stale HUD,
     * refreshes stream stats while playing, redraws the clock and then reposts next.
     */
    inner class ProgressTicker : Runnable {
        /**
         * Counts only the ticks that ran while the player was ready and set to play, so the stats
         * refresh by playing time.
         */
        var ticks: Int = 0
        var next: Runnable = this

        override fun run() {
            try {
                if (!seeking) {
                    views.seekBar.position = currentPosition().toFloat() / Math.max(1L, state.progressMs)
                }
                if (views.hudLayer.visibility == View.VISIBLE) {
                    // The HUD goes only after 5000 ms with no showHud call, and never while the
                    // menu is visible.
                    if (hudShownAt + 5000L < System.currentTimeMillis() + CrashReporter.clockOffset) {
                        if (views.menuView.visibility != View.VISIBLE) {
                            views.hudLayer.visibility = View.GONE
                        }
                    }
                }
                // ExoPlayer state 3 is ready. Stats and display-mode changes run only when the
                // player is ready and set to play, not while paused or buffering.
                if (player?.playbackState == 3) {
                    if (player?.playWhenReady == true) {
                        ticks++
                        val format = player?.videoFormat
                        // A reported frame rate of 1 or less is treated as unknown, and the
                        // default rate is used in its place.
                        val frameRate: Double = if (format != null && format.frameRate > 1.0f) {
                            format.frameRate.toDouble()
                        } else {
                            MediaSourceBuilder.defaultFrameRate
                        }
                        displayMode = DisplayModeHelper.adjust(activity, displayMode, frameWidth, frameHeight, frameRate)
                        // The quality line is built on the first playing tick and on every 60th
                        // after that, so roughly once a minute.
                        if (ticks % 60 == 0 || ticks == 1) {
                            val videoFormat = player?.videoFormat
                            val size = Pair(videoWidth, videoHeight)
                            val audioValue = player?.audioFormat?.channelCount
                            val bitrate = videoFormat?.bitrate
                            val fps = videoFormat?.frameRate?.toDouble()
                            // Track types 2, 1 and 3 give the counts of video, audio and text
                            // tracks.
                            val videoTracks = PlayerFactory.INSTANCE.buildTrackList(player, trackSelector, 2).size
                            val audioTracks = PlayerFactory.INSTANCE.buildTrackList(player, trackSelector, 1).size
                            val textTracks = PlayerFactory.INSTANCE.buildTrackList(player, trackSelector, 3).size
                            val quality = StreamQuality(size, bitrate, fps, audioValue, audioTracks, videoTracks, textTracks)
                            views.qualityText.text = quality.describe(activity)
                        }
                        // Unlike the quality line, the notifier and the log run on every 60th tick
                        // but not on the first.
                        if (ticks % 60 == 0) {
                            PlaybackNotifier.tick(activity)
                            AnalyticsLogger.log(StringDecoder.decode(-2506308958620L))
                        }
                    }
                }
                // The clock is redrawn only when the overlay is shown, which the clock setting
                // decides.
                if (views.currentTimeOverlay.visibility == View.VISIBLE) {
                    val overlay = views.currentTimeOverlay
                    val text = if (Settings.CLOCK_LONG_FORMAT.enabled()) {
                        TimeFormatter.formatLongTime(System.currentTimeMillis() + CrashReporter.clockOffset)
                    } else {
                        TimeFormatter.formatShortTime(System.currentTimeMillis() + CrashReporter.clockOffset)
                    }
                    overlay.text = text
                }
            } catch (e: Exception) {
                // A failure in any step skips the rest of this pass, but the repost below still
                // runs.
                CrashReporter.report(e, null)
            }
            // Reposting next rather than this keeps the ProgressTask wrapper as the runnable the
            // handler holds.
            handler.postDelayed(next, 1000L)
        }
    }
}
