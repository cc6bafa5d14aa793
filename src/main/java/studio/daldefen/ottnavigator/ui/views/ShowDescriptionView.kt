/*
 * Shows details for whatever item is selected (a channel, program, program group or VOD item) in
 * one inflated layout, plus optional lists of earlier and later shows, a poster or backdrop, and a
 * small video preview surface. loadShow tags each request with a number from requestCounter and
 * resolves channel, program, EPG data and neighbouring shows on a background task. It then posts
 * bindShow to the main handler, and bindShow runs only if no newer request or cancel has raised
 * the counter since. bindShow fills the views and, when video preview is on, enqueues a
 * ShowDescriptionLoader for the channel. refresh, clearViews and cancelPendingUpdate reset the
 * view and release the preview player; the companion object exposes Java forms of the
 * default-argument calls.
 */
package studio.daldefen.ottnavigator.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import app.playlist.TipSelector
import com.facebook.drawee.view.SimpleDraweeView
import app.lazy.hoursToMillis
import app.lazy.joinNames
import app.lazy.pickHint
import com.facebook.imagepipeline.request.ImageRequest
import app.media.parse.VodItem
import app.launcher.WallpaperPicker
import app.config.CrashReporter
import app.epg2.EpgProgram
import app.preview.ShowDescriptionLoader
import app.playback.AppContext
import app.playback.NameGenerator
import app.settings.Settings
import app.settings2.AppUi
import app.settings2.TimeFormatter
import net.steamcrafted.materialiconlib.MaterialIconView
import app.channel.Channel
import app.channel.Program
import app.channel.ProgramGroup
import app.provider.ProviderRepository as ResolverRegistry
import app.player3.PlayerBase
import app.catalog.PlaybackManager
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicInteger
import wl.ztv.R

/**
 * Most child views are looked up once in the constructor; the nullable ones may be missing from
 * the layout that getLayoutRes supplies, so every use of them is null-guarded.
 */
open class ShowDescriptionView : RelativeLayout {
  /**
   * Root container whose background colour gets its alpha from the description opacity setting in
   * the constructor.
   */
  val holder: View
  /**
   * Large image shown for VOD items or random wallpapers; when bindShow sets it, the poster is
   * left untouched for that bind.
   */
  val backdrop: SimpleDraweeView?

  fun getShowVodPath() = showVodPath

  fun setShowVodPath(showVodPath: Boolean) {
    this.showVodPath = showVodPath
  }

  fun getVideoPreviewAllowed() = videoPreviewAllowed

  fun setVideoPreviewAllowed(videoPreviewAllowed: Boolean) {
    this.videoPreviewAllowed = videoPreviewAllowed
  }

  private var videoPreviewAllowed: Boolean = true

  fun getWithHints() = withHints

  fun setWithHints(withHints: Boolean) {
    this.withHints = withHints
  }

  fun getMaxPrevShows() = maxPrevShows

  fun setMaxPrevShows(maxPrevShows: Int) {
    this.maxPrevShows = maxPrevShows
  }

  fun getMaxNextShows() = maxNextShows

  fun setMaxNextShows(maxNextShows: Int) {
    this.maxNextShows = maxNextShows
  }

  /**
   * Program bound by the last completed bind, held weakly; a forced reload that resolves the same
   * program stops before posting anything.
   */
  private var lastProgramRef: WeakReference<EpgProgram?>? = null

  /**
   * Single permit that keeps refresh from running twice at once; a call that finds it taken,
   * including a nested call on the same thread, returns at once.
   */
  @JvmField val updateLock = Semaphore(1)
  /**
   * Generation number shared by loadShow, the posted bind and cancelPendingUpdate: a result is
   * applied only while its captured id still equals this value.
   */
  @JvmField val requestCounter = AtomicInteger(0)

  /**
   * Clears every field, may show a tip in the description area, then resets the preview; with fast
   * set no tip is shown.
   */
  fun refresh(fast: Boolean = false) {
    if (!updateLock.tryAcquire()) return
    try {
      lastShowRef = null
      clearViews()
      if (!fast && withHints) {
        // The tip source depends on touch mode and on whether preview is blocked; pickHint may
        // return null, in which case the view simply stays empty.
        val hint = pickHint(previewProvider.value.tipsFor(context, isInTouchMode, previewBlocked))
        if (hint != null) {
          currentShowBlock?.visibility = View.VISIBLE
          descriptionView.visibility = View.VISIBLE
          descriptionView.text = hint
          descriptionView.scrollTo(0, 0)
        }
      }

      // Runs after the views are cleared so any playing preview is released and hidden as well.
      resetPreview()
    } finally {
      updateLock.release()
    }
  }

  /**
   * These flags feed the one-time showVideoPreview decision in loadShow and the poster visibility
   * rule in bindShow, so they need to be set before the first non-forced load.
   */
  fun configurePreview(blocked: Boolean = false, suppressed: Boolean = false) {
    previewBlocked = blocked
    previewSuppressed = suppressed
  }

  @SuppressLint("StaticFieldLeak")
  fun loadShow(show: Any?, force: Boolean = false) {
    // A forced reload keeps the current request id without bumping it, and is dropped when a
    // different show is displayed; a normal load bumps the counter so older in-flight loads lose.
    if (show == null) return
    // A forced reload only refreshes the show that is already displayed
    val requestId = if (force && lastShowRef?.get() == show) requestCounter.get()
                    else if (force) return
                    else requestCounter.incrementAndGet()
    // Preview setup is skipped on forced reloads because they only refresh data for the show
    // already bound.
    if (!force) {
      // Decided once, while still null: the device must support preview, blocked mode needs its
      // own setting, suppression disables it, and the global video preview setting must be on.
      if (videoPreviewAllowed && showVideoPreview == null) {
        showVideoPreview = if (!AppContext.current().isPreviewCapable()) false else {
          if (previewBlocked && !Settings.boolValue(Settings.PREVIEW_IN_BLOCKED_MODE)) false
          else if (previewSuppressed) false
          else if (!Settings.boolValue(Settings.VIDEO_PREVIEW)) false
          else true
        }
      }
      // Creates the preview surface and sizes the poster before any bind needs them; both steps
      // are guarded by flags so they happen only once.
      setupPreviews()
    }
    // The lookups below read EPG and provider data, so they run in the background; nothing here
    // touches views.
    CrashReporter.runInBackground(50L) {
      // A newer loadShow or a cancelPendingUpdate has bumped the counter, so this result is stale.
      if (requestId != requestCounter.get()) return@runInBackground Unit
      // The same show is already bound, so a non-forced repeat does no work.
      if (lastShowRef?.get() == show && !force) return@runInBackground Unit
      var description: String? = null
      var program: EpgProgram? = show as? EpgProgram
      var channelName: String? = null
      var channel: Channel? = null
      var currentProgram: Program? = null
      var prevShows: List<EpgProgram>? = null
      var nextShows: List<EpgProgram>? = null
      var vod: VodItem? = null
      when (show) {
        is ProgramGroup -> currentProgram = show.programs?.firstOrNull() as? Program
        is Channel -> {
          channel = show
          channelName = show.displayName()
          // Hours of time shift turned into milliseconds: with 2 shift hours the offset is
          // 7,200,000 ms and the current program is taken that far back.
          val shift = if (show.hasTimeShift) {
            (3600000.0 * Settings.intValue(Settings.SHIFT_HOURS)).toLong()
          } else {
            0L
          }
          currentProgram = PlaybackManager.channels.currentProgram(show, shift = shift)
          // Neighbouring shows are only fetched when the list exists and no shift is applied.
          if (prevShowsBlock != null && shift == 0L) {
            // A limit of -1 means "match the next-shows count" for time-shift channels and "none"
            // for others: with maxPrev -1, maxNext 4 and time shift, up to 4 earlier shows are
            // asked for.
            prevShows = PlaybackManager.programs.previousPrograms(show,
                    if (getMaxPrevShows() == -1) (if (show.hasTimeShift) getMaxNextShows() else 0)
                    else getMaxPrevShows())
          }
          if (nextShowsBlock != null && shift == 0L) {
            // A limit below 1 yields an empty list, and bindShow then leaves the next-shows block
            // hidden.
            val limit = getMaxNextShows()
            // CrashReporter.clockOffset is added wherever "now" is taken, so all times here use the
            // same corrected clock.
            val now = System.currentTimeMillis() + CrashReporter.clockOffset
            nextShows = if (limit >= 1)
              // The search window grows with the limit: for limit 3 it spans three times
              // hoursToMillis(3) from now, and at most 3 programs are returned.
              PlaybackManager.programs.programsBetween(show, now, hoursToMillis(3) * limit + now, limit)
            else emptyList()
          }
        }
        is Program -> currentProgram = show
        is VodItem -> {
          // The VOD item brings its own program, and its provider is asked to prepare it before
          // binding.
          vod = show
          program = show.program
          ResolverRegistry.providerFor(show)?.prepare(show)
        }
      }
      // Each branch that found a program ends here: its channel is looked up again by id, and that
      // channel's name replaces any name taken from a Channel input.
      val found = currentProgram
      if (found != null) {
        channel = PlaybackManager.channels.findProgram(found.channelId)
        channelName = channel?.displayName() ?: channelName
        description = found.description()
        // EPG data is fetched only when no program came with the input and the program is not
        // marked as lacking EPG.
        if (program == null && !found.hasNoEpg()) {
          program = found.epg
          if (program == null) {
            // Loaded by channel and start time and stored back on the program, so later loads of
            // the same program reuse it.
            val loaded = PlaybackManager.programs.programAt(channel, found.start())
            program = loaded
            found.epg = loaded
          }
        }
      }
      // A forced reload that resolved the program already displayed changes nothing, so no bind is
      // posted.
      if (force && lastProgramRef?.get() == program) return@runInBackground Unit
      // Checked here to skip posting, and again inside the runnable, because a newer request can
      // arrive while the post waits.
      if (requestId == requestCounter.get()) {
        val update = Runnable {
          if (requestId == requestCounter.get()) {
            // Kept only as the bind happens: a load dropped by a newer request is not taken as shown.
            lastShowRef = WeakReference(show)
            lastProgramRef = WeakReference(program)
            bindShow(channelName, program, currentProgram, prevShows, nextShows, channel, vod,
                    description ?: "", requestId, force)
          }
        }
        // bindShow changes views, so it must run on the main thread.
        CrashReporter.mainHandler.value.post(update)
      }
    }
  }

  /**
   * Show bound by the last completed bind, held weakly so the view does not keep the item alive;
   * refresh sets it to null so the next loadShow of the same item binds again.
   */
  private var lastShowRef: WeakReference<Any>? = null

  /**
   * Only stored by setLargePreview; subclasses that override it can read it.
   */
  var _largePreview: Boolean = false

  fun getPosterAllowed(): Boolean = posterAllowed
  fun setPosterAllowed(posterAllowed: Boolean) {
    this.posterAllowed = posterAllowed
  }
  fun getPosterAllowedAlways(): Boolean = posterAllowedAlways
  fun setPosterAllowedAlways(posterAllowed: Boolean) {
    posterAllowedAlways = posterAllowed
  }
  /**
   * posterAllowed lets bindShow set the poster unless preview is suppressed; posterAllowedAlways
   * sets it even then, and keeps its space (INVISIBLE instead of GONE) when no image is set.
   */
  private var posterAllowed: Boolean = true
  private var posterAllowedAlways: Boolean = false

  fun getMediaSizeInitialized() = mediaSizeInitialized
  fun setMediaSizeInitialized(value: Boolean) {
    mediaSizeInitialized = value
  }
  /**
   * Set by setupPreviews once the poster height has been fixed, so later calls keep the first
   * measured height.
   */
  private var mediaSizeInitialized = false

  fun getMediaVideoSizeInitialized() = mediaVideoSizeInitialized
  fun setMediaVideoSizeInitialized(value: Boolean) {
    mediaVideoSizeInitialized = value
  }
  private var mediaVideoSizeInitialized = false

  private var showVodPath = false
  /**
   * Player attached by the preview loader; ClearPreviewTask releases it, and detaching from the
   * window drops the reference.
   */
  @JvmField var pendingUpdate: PlayerBase? = null
  private var withHints = true
  /**
   * In the layout editor there are no settings to read, so a fixed count of 2 is used.
   */
  private var maxPrevShows = if (isInEditMode) 2 else Settings.intValue(Settings.MAX_PREV_SHOWS)
  private var maxNextShows = if (isInEditMode) 2 else Settings.intValue(Settings.MAX_NEXT_SHOWS)

  fun getDescriptionManualScrollAllowed(): Boolean = descriptionManualScrollAllowed
  fun setDescriptionManualScrollAllowed(value: Boolean) {
    descriptionManualScrollAllowed = value
  }
  /**
   * Read only in the constructor, so changing it after construction does not change the movement
   * method.
   */
  private var descriptionManualScrollAllowed = true

  /**
   * Null means "not decided yet"; loadShow decides it once, and true enables the preview surface
   * and the loader.
   */
  var showVideoPreview: Boolean? = null
  @JvmField var previewBlocked: Boolean = false
  private var previewSuppressed: Boolean = false
  val poster: SimpleDraweeView?

  fun clearViews() {
    // Returns every field to its empty state; bindShow afterwards shows only the parts it has data
    // for.
    poster?.visibility = if (posterAllowedAlways) View.INVISIBLE else View.GONE
    backdrop?.visibility = View.GONE
    channelView?.visibility = View.GONE
    currentShowBlock?.visibility = View.GONE
    yearRatingBlock?.visibility = View.GONE
    dateView?.visibility = View.GONE
    yearView.text = ""
    ratingView?.text = ""
    ratingIcon?.visibility = View.GONE
    categoriesView.visibility = View.GONE
    actorsView.visibility = View.GONE
    directorView.visibility = View.GONE
    showName?.visibility = View.GONE
    showEpisodeName?.visibility = View.GONE
    descriptionView.visibility = View.GONE
    descriptionView.text = ""
    prevShowsBlock?.visibility = View.GONE
    nextShowsBlock?.visibility = View.GONE
  }

  /**
   * Surface created once by setupPreviews and kept transparent (alpha 0) until a preview plays.
   */
  var videoPreview: View? = null
  /**
   * Optional label over the preview, added only in the "num" label mode and emptied by
   * ClearPreviewTask.
   */
  @JvmField var numberText: TextView? = null

  open fun setLargePreview(largePreview: Boolean) {
    this._largePreview = largePreview
  }

  /**
   * Besides releasing the player, hides the surface so an old frame is not left on screen.
   */
  fun resetPreview() {
    cancelPendingUpdate()
    if (videoPreviewAllowed && showVideoPreview == true)
      videoPreview?.alpha = 0f
  }

  /**
   * Does nothing until a preview surface exists.
   */
  fun cancelPendingUpdate() {
    if (videoPreview == null) return
    // Bumping the counter also invalidates any loadShow whose result has not yet been bound.
    requestCounter.incrementAndGet()
    val delay = -1L
    val task = ClearPreviewTask(null, null, null, this)
    // On the main thread the release runs at once; from other threads it is posted to the main
    // handler.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      task.run()
    } else if (delay <= 0) {
      CrashReporter.mainHandler.value.post(task)
    } else {
      CrashReporter.mainHandler.value.postDelayed(task, delay)
    }
  }

  /**
   * Each of these is read once on first use, so later changes to the settings are not seen by this
   * view.
   */
  private val previewProvider = lazy { TipSelector() }
  private val showDescriptionEnabled = lazy { Settings.boolValue(Settings.SHOW_DESCRIPTION_DETAILS) }
  private val maxShowsLookup = lazy { Settings.intValue(Settings.MAX_SHOWS_LOOKUP) }

  /**
   * Subclasses return another layout; it must still hold every non-null id looked up in the
   * constructor.
   */
  open fun getLayoutRes() = R.layout.show_desc_view_v

  val descriptionView: TextView

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, NO_FLAGS)
  /**
   * Children can only be found after inflation, so every lookup follows inflate.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    View.inflate(context, getLayoutRes(), this)
    holder = findViewById(R.id.desc_view_holder)
    channelView = findViewById(R.id.channel)
    currentShowBlock = findViewById(R.id.current_show_desc_block)
    yearRatingBlock = findViewById(R.id.desc_year_rating_block)
    showName = findViewById(R.id.show_name)
    showEpisodeName = findViewById(R.id.show_episode_name)
    dateView = findViewById(R.id.date)
    yearView = findViewById(R.id.year)
    ratingView = findViewById(R.id.rating)
    ratingIcon = findViewById(R.id.rating_icon)
    categoriesView = findViewById(R.id.categories)
    actorsView = findViewById(R.id.actors)
    directorView = findViewById(R.id.director)
    descriptionView = findViewById(R.id.description)
    poster = findViewById(R.id.poster)
    backdrop = findViewById(R.id.backdrop)
    prevShowsBlock = findViewById(R.id.prev_shows_block)
    nextShowsBlock = findViewById(R.id.next_shows_block)
    // Settings in tens become an alpha byte: an opacity of 75 gives 7, then 7 × 255 / 10 = 178, so
    // the colour is black at alpha 178; the preview surface and the edit-mode skip keep settings
    // out of the layout editor.
    if (!isInEditMode) {
      // Opacity setting goes into the alpha byte of the background color
      holder.setBackgroundColor(((Settings.intValue(Settings.DESCRIPTION_BG_OPACITY) / 10.0).toInt() * 255 / 10) shl 24)
      // Touch-driven UIs scroll the description by hand; other modes leave the text view without a
      // movement method.
      if ((AppUi.isTouchUi() || descriptionView.isInTouchMode) && descriptionManualScrollAllowed) {
        descriptionView.movementMethod = ScrollingMovementMethod()
      }
    }
  }

  /**
   * A detached view must not keep a player alive, so it is released and its reference dropped.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    cancelPendingUpdate()
    pendingUpdate = null
  }

  open fun setupPreviews() {
    // Lazy so width is read only when needed, and it is a 16:9 height inside the side padding: for
    // a width of 1000 px and 20 px padding, (1000 − 40) × 0.5625 = 540 px.
    val previewHeightGen: Lazy<Int> = lazy {
      ((measuredWidth - resources.getDimension(R.dimen.padding_normal) * 2) * 0.5625).toInt()
    }

    // The flag is set before creation so the surface is added to the media holder only once.
    if (videoPreviewAllowed && showVideoPreview == true && !mediaVideoSizeInitialized) {
      mediaVideoSizeInitialized = true
      val mediaHolder = findViewById<ViewGroup>(R.id.media_holder)
      val codec = codecForPreview
      // codecForPreview returns 1, 3, 5 or 6; 1, 3 and 6 get a plain SurfaceView, so only 5 gets a
      // VideoView, with input disabled so it takes no clicks or focus.
      val view: SurfaceView = if (codec != 1 && codec != 3 && codec != 6) {
        VideoView(context).apply {
          isClickable = false
          isFocusable = false
          isEnabled = false
        }
      } else {
        SurfaceView(context)
      }
      // Keeps the preview surface drawn above the window's other content while it is transparent
      // until played.
      view.setZOrderMediaOverlay(true)
      view.alpha = 0f
      videoPreview = view
      mediaHolder.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, previewHeightGen.value, Gravity.CENTER))
    }
    // Poster height is fixed on the first call only, and only when posters are allowed.
    if (!mediaSizeInitialized) {
      if (posterAllowed) poster?.layoutParams?.height = previewHeightGen.value
      mediaSizeInitialized = true
    }

    // The number label needs an existing preview surface and is created once.
    if (videoPreview != null && numberText == null && Settings.stringValue(Settings.PREVIEW_LABEL_MODE) == "num") {
      val mediaHolder = findViewById<ViewGroup>(R.id.media_holder)
      if (mediaHolder != null) {
        val label = TextView(context)
        label.textScaleX = 0.8f
        label.alpha = 0.8f
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUi.attrDimension(context, R.attr.font_very_tiny))
        label.setShadowLayer(AppUi.dp(1), 0f, 0f, Color.BLACK)
        numberText = label
        mediaHolder.addView(label, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
      }
    }
  }

  fun expandDescriptionBlock() {
    // Drops margins and makes the current show block fill its parent; the block must exist, since
    // the cast rejects null.
    val params = currentShowBlock?.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, 0, 0, 0)
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
  }

  /**
   * Any stored codec outside 1, 3, 5 and 6 falls back to 1.
   */
  val codecForPreview: Int get() = when (Settings.PREVIEW_CODEC.intValue()) {
    1 -> 1
    3 -> 3
    5 -> 5
    6 -> 6
    else -> 1
  }

  protected val yearView: TextView
  protected val ratingView: TextView?
  protected val ratingIcon: MaterialIconView?
  protected val categoriesView: TextView
  protected val actorsView: TextView
  protected val directorView: TextView
  protected val currentShowBlock: View?
  protected val yearRatingBlock: View?
  protected val channelView: TextView?
  protected val showName: TextView?
  protected val showEpisodeName: TextView?
  protected val dateView: TextView?
  protected val prevShowsBlock: ListView?
  protected val nextShowsBlock: ListView?

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (visibility != View.VISIBLE) cancelPendingUpdate()
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    if (!hasWindowFocus) cancelPendingUpdate()
  }

  /**
   * Runnable used by cancelPendingUpdate; of its arguments only view is read, and errors are
   * handed to CrashReporter so the main thread keeps running.
   */
  class ClearPreviewTask(
    val viewRef: WeakReference<*>?,
    val mediaHolderSize: WeakReference<*>?,
    val videoHolderSize: WeakReference<*>?,
    val view: ShowDescriptionView
  ) : Runnable {
    override fun run() {
      try {
        // Releases the player the loader attached; pendingUpdate itself stays set until the view
        // detaches.
        view.pendingUpdate?.release()
        view.numberText?.text = ""
      } catch (e: Exception) {
        CrashReporter.report(e, null)
      }
    }
  }

  /**
   * Runs on the main thread after loadShow resolves data; it expects clearViews to have hidden
   * everything, because it mostly turns views on and seldom turns them off.
   */
  private fun bindShow(
          channelName: String?,
          currentShow: EpgProgram?,
          previousShow: Program?,
          previousShows: List<EpgProgram>?,
          nextShows: List<EpgProgram>?,
          channel: Channel?,
          vodShow: VodItem?,
          description: CharSequence,
          requestId: Int,
          force: Boolean
  ) {
    // The block appears when any of the data is present, even if each part below turns out empty.
    if (currentShowBlock != null && (channelName != null || description.isNotEmpty() || previousShow != null || currentShow != null || vodShow != null))
      currentShowBlock.visibility = View.VISIBLE

    var metaDataAssigned = false
    // A wallpaper is used whenever the name generator is toggled; otherwise VOD items use their
    // "bdi" extra; if either gives an image, the poster is skipped for this bind.
    if (backdrop != null) {
      val fallbackImage = when {
        NameGenerator.toggled -> WallpaperPicker.randomUri()?.toString()
        vodShow != null -> vodShow.extras?.get("bdi")
        else -> null
      }
      if (fallbackImage != null) {
        backdrop.visibility = View.VISIBLE
        backdrop.setImageRequest(ImageRequest.fromUri(fallbackImage))
        metaDataAssigned = true
      }
    }
    // The poster comes from the EPG program, a random wallpaper when names are toggled, or the VOD
    // program as a fallback.
    if (poster != null && !metaDataAssigned) {
      var fallbackImage = if (currentShow != null) {
        if (!NameGenerator.toggled) currentShow.posterUrl
        else WallpaperPicker.randomUri()?.toString()
      } else null
      if (fallbackImage == null && vodShow != null) {
        val vodPoster = vodShow.program.posterUrl
        if (vodPoster != null) fallbackImage = vodPoster
      }
      // With posterAllowedAlways the poster slot is managed even while preview is suppressed.
      if (posterAllowedAlways || (!previewSuppressed && posterAllowed)) {
        // The hide-posters setting wins over an available image; the slot is then hidden or, with
        // posterAllowedAlways, kept as empty space.
        if (fallbackImage == null || Settings.boolValue(Settings.HIDE_POSTERS)) {
          poster.visibility =
                  if (posterAllowedAlways) View.INVISIBLE
                  else View.GONE
        } else {
          poster.visibility = View.VISIBLE
          poster.setImageRequest(ImageRequest.fromUri(fallbackImage))
        }
      }
    }

    // Every detail line below also depends on the show-details setting.
    if (channelName != null && showDescriptionEnabled.value) {
      channelView?.visibility = View.VISIBLE
      channelView?.text = channelName
    }

    // Year and age rating form one line: year 2010 and rating 16 give the items "2010" and "16+";
    // zero values are left out.
    var titleInfo: List<String> = emptyList()
    if (showDescriptionEnabled.value) {
      val info = ArrayList<String>()
      titleInfo = info
      if (currentShow != null && currentShow.year > 0)
        info.add(currentShow.year.toString())
      if (currentShow != null && currentShow.ageRating > 0)
        info.add(currentShow.ageRating.toString() + "+")
    }
    // The text is always reset, so an empty list leaves the year field blank.
    yearView.visibility = if (titleInfo.isNotEmpty() && showDescriptionEnabled.value) View.VISIBLE else View.GONE
    yearView.text = AppUi.joinWithSpans(AppUi.INSTANCE, titleInfo, " ", AppUi.attrColor(context, R.attr.bg_light), AppUi.attrColor(context, R.attr.fg_normal), null, 0.4, 0.8, IntRange(0, Int.MAX_VALUE), 0)
    if (yearView.visibility == View.VISIBLE) {
      yearRatingBlock?.visibility = View.VISIBLE
    }

    // Ratings of 1.0 or less are not shown; 7.46 is shown as "7.5".
    if (currentShow != null && currentShow.rating > 1.0 && showDescriptionEnabled.value) {
      yearRatingBlock?.visibility = View.VISIBLE
      ratingView?.text = DecimalFormat("#.#").format(currentShow.rating)
      ratingIcon?.visibility = View.VISIBLE
    } else {
      ratingIcon?.visibility = View.GONE
    }

    // Each list is shown only when it has entries.
    if (currentShow != null && showDescriptionEnabled.value) {
      if (currentShow.categories().isNotEmpty()) {
        categoriesView.visibility = View.VISIBLE
        categoriesView.text = AppUi.joinWithSpans(AppUi.INSTANCE, currentShow.categories(), " ", AppUi.attrColor(context, R.attr.bg_light), AppUi.attrColor(context, R.attr.fg_normal), null, 0.4, 0.8, IntRange(0, Int.MAX_VALUE), 0)
      }
      if (currentShow.actors().isNotEmpty()) {
        actorsView.visibility = View.VISIBLE
        actorsView.text = joinNames(currentShow.actors(), null, null)
      }
      if (currentShow.directors().isNotEmpty()) {
        directorView.visibility = View.VISIBLE
        directorView.text = joinNames(currentShow.directors(), null, null)
      }
    }

    // With names toggled, a name is picked from the generated list by title hash: hash 7 with 5
    // names gives index 2.
    if (NameGenerator.toggled) {
      showName?.visibility = View.VISIBLE
      showName?.text = if (currentShow != null) {
        val names = NameGenerator.names.value
        names[Math.abs(currentShow.title.hashCode()) % names.size]
      } else if (previousShow != null) NameGenerator.nameFor(previousShow) else ""
    } else if (showName != null && showDescriptionEnabled.value) {
      // The title of the resolved program wins over the EPG title.
      val showTitle = previousShow?.title() ?: currentShow?.title
      if (showTitle != null) {
        var name = showTitle
        // Season 2 episode 5 gives "Title (2/5)", episode only gives "Title (5)", season only
        // gives "Title (2/)".
        if (currentShow != null && (currentShow.season > 0 || currentShow.episode > 0)) {
          name += " ("
          if (currentShow.season > 0)
            name += currentShow.season.toString() + "/"
          if (currentShow.episode > 0)
            name += currentShow.episode.toString()
          name += ")"
        }
        showName.visibility = View.VISIBLE
        showName.text = name
      } else {
        showName.visibility = View.GONE
      }
    }

    if (showEpisodeName != null) {
      // Unlike the fields above, this one is hidden explicitly when there is nothing to show.
      if (currentShow?.episodeName != null && showDescriptionEnabled.value) {
        showEpisodeName.visibility = View.VISIBLE
        showEpisodeName.text = currentShow.episodeName
      } else {
        showEpisodeName.visibility = View.GONE
      }
    }

    // Blank descriptions leave the view as clearViews set it; a new text is scrolled back to the
    // top.
    if (!description.isBlank()) {
      descriptionView.visibility = View.VISIBLE
      descriptionView.text = description
      descriptionView.scrollTo(0, 0)
    }

    // The current time uses the same clock offset as loadShow so "now" agrees in both places.
    if (previousShow != null && showDescriptionEnabled.value) {
      val start = previousShow.start()
      val end = previousShow.end()
      val now = System.currentTimeMillis() + CrashReporter.clockOffset
      // The date is shown only for shows that are not running now
      if (!(start <= now && now <= end)) {
        dateView?.visibility = View.VISIBLE
        dateView?.text = TimeFormatter.formatTime(previousShow.start()) + " " + TimeFormatter.formatDate(previousShow.start())
      }
    }

    // The adapter is created on first use and reused later; each row is start time, title and
    // shift text.
    if (!previousShows.isNullOrEmpty()) {
      if (prevShowsBlock != null) {
        prevShowsBlock.visibility = View.VISIBLE
        var adapter = prevShowsBlock.adapter as PrevNextAdapter?
        if (adapter == null) {
          adapter = PrevNextAdapter(context)
          prevShowsBlock.adapter = adapter
        }
        // Old rows are removed first so the list shows only this show's neighbours.
        adapter.clear()
        for (nextShow in previousShows) {
          adapter.add(Triple(
                  TimeFormatter.formatTime(nextShow.start),
                  nextShow.displayTitle(),
                  TimeFormatter.formatShift(nextShow.start, resources)
          ))
        }
      }
    }

    // Same filling as the previous-shows list, for the shows that follow.
    if (!nextShows.isNullOrEmpty()) {
      if (nextShowsBlock != null) {
        nextShowsBlock.visibility = View.VISIBLE
        var adapter = nextShowsBlock.adapter as PrevNextAdapter?
        if (adapter == null) {
          adapter = PrevNextAdapter(context)
          nextShowsBlock.adapter = adapter
        }
        adapter.clear()
        for (nextShow in nextShows) {
          adapter.add(Triple(
                  TimeFormatter.formatTime(nextShow.start),
                  nextShow.displayTitle(),
                  TimeFormatter.formatShift(nextShow.start, resources)
          ))
        }
      }
    }

    // Forced reloads leave the preview alone; otherwise a channel with preview enabled gets a
    // loader carrying this request id, and the rest reset the preview.
    if (!force) {
      if (videoPreviewAllowed && showVideoPreview == true && channel != null) {
        PlaybackManager.enqueue(10, ShowDescriptionLoader(this, channel, currentShow, previousShow, requestId))
      } else {
        resetPreview()
      }
    }
  }

  /**
   * Rows are built from the Triple items added by bindShow: time, title, shift.
   */
  inner class PrevNextAdapter(context: Context) : ArrayAdapter<Triple<String, String, String>>(context, 0) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      val view: View
      val viewHolder: PrevNextVH
      // New row views store their holder under the tag key; recycled ones reuse it, which avoids
      // repeated lookups.
      if (convertView == null) {
        view = LayoutInflater.from(context).inflate(R.layout.show_desc_next_show, parent, false)
        viewHolder = PrevNextVH(view)
        view.setTag(R.id.tag_holder, viewHolder)
      } else {
        view = convertView
        viewHolder = view.getTag(R.id.tag_holder) as PrevNextVH
      }
      // A missing item leaves the view with whatever it last showed.
      val item = getItem(position) ?: return view
      viewHolder.time.text = item.first
      viewHolder.title.text = item.second
      viewHolder.shift.text = item.third
      return view
    }
  }

  /**
   * Caches the three text fields of one row layout.
   */
  class PrevNextVH(view: View) {
    val time: TextView = view.findViewById(R.id.item_time)
    val title: TextView = view.findViewById(R.id.item_title)
    val shift: TextView = view.findViewById(R.id.item_shift)
  }

  /** Milliseconds the preview loader waits before the player starts. */
  @JvmField val previewDelay: Lazy<Int> = lazy { Settings.intValue(Settings.actionDelay) }

  /** Java name of clearViews. */
  fun clearContent() = clearViews()

  /** Java name of expandDescriptionBlock: the show block fills the view, with no margins. */
  fun resetPosterMargins() = expandDescriptionBlock()

  companion object {
    // Passed to the three-argument constructor, so no default style attribute is used.
    val NO_FLAGS = 0

    // Java forms of the default-argument calls: a set bit of mask leaves that argument at its default.
    @JvmStatic fun configure(view: ShowDescriptionView, fast: Boolean, mask: Int, marker: Any?) =
      view.refresh(if (mask and 1 != 0) false else fast)

    // Same as configure: bit 1 of mask resets fast to false.
    @JvmStatic fun initState(view: ShowDescriptionView, fast: Boolean, mask: Int, marker: Any?) =
      view.refresh(if (mask and 1 != 0) false else fast)

    // Bit 1 resets blocked and bit 2 resets suppressed to false, matching configurePreview's
    // defaults.
    @JvmStatic fun initLayout(view: ShowDescriptionView, blocked: Boolean, suppressed: Boolean, mask: Int, marker: Any?) =
      view.configurePreview(if (mask and 1 != 0) false else blocked, if (mask and 2 != 0) false else suppressed)

    // Bit 2 of mask resets force to false; item is always passed through.
    @JvmStatic fun showItem(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      view.loadShow(item, if (mask and 2 != 0) false else force)

    // This and the following forms all forward their arguments unchanged to showItem.
    @JvmStatic fun `showItem$default`(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      showItem(view, item, force, mask, marker)

    @JvmStatic fun `updateItem$default`(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      showItem(view, item, force, mask, marker)

    @JvmStatic fun showDescription(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      showItem(view, item, force, mask, marker)

    @JvmStatic fun `bindEpg$default`(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      showItem(view, item, force, mask, marker)

    @JvmStatic fun loadShowDefault(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      showItem(view, item, force, mask, marker)

    @JvmStatic fun loadShowWithDefaults(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      showItem(view, item, force, mask, marker)

    @JvmStatic fun bindItemDefaults(view: ShowDescriptionView, item: Any?, force: Boolean, mask: Int, marker: Any?) =
      showItem(view, item, force, mask, marker)

    @JvmStatic fun refreshDefault(view: ShowDescriptionView, fast: Boolean, mask: Int, marker: Any?) =
      view.refresh(if (mask and 1 != 0) false else fast)

    @JvmStatic fun `configure$default`(view: ShowDescriptionView, blocked: Boolean, suppressed: Boolean, mask: Int, marker: Any?) =
      initLayout(view, blocked, suppressed, mask, marker)

    @JvmStatic fun refreshDefaults(view: ShowDescriptionView, blocked: Boolean, suppressed: Boolean, mask: Int, marker: Any?) =
      initLayout(view, blocked, suppressed, mask, marker)

    /** Java form of bindShow for the description updater. */
    @JvmStatic fun populate(view: ShowDescriptionView, channelName: String?, currentShow: EpgProgram?, previousShow: Program?,
                            previousShows: List<EpgProgram>?, nextShows: List<EpgProgram>?, channel: Channel?, vodShow: VodItem?,
                            description: String, requestId: Int, force: Boolean) =
      view.bindShow(channelName, currentShow, previousShow, previousShows, nextShows, channel, vodShow, description, requestId, force)
  }
}
