/*
 * Holds the player screen's playback state and routes requests to start playing. That state covers
 * the mode (0 live, 1 archive, as launchLoad passes mode 0 as live), the channel, the programme,
 * the start shift and the track indices. loadFromIntent reads channel, show, breadcrumb, mode and
 * shift from an Intent and hands them to updateState. updateState decides whether anything really
 * changed, remembers the previous live channel, clears per-stream state and schedules a lookup of
 * the programme now playing. resolveInfo and formatPosition turn the state into EPG data and a
 * stream URL. The Companion chooses between PermissionRequester, an external player reached
 * through OpenStreamAction, and a StartPlayerTask posted to the main handler.
 */
package app.player;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.catalog.ChannelEventBus;
import app.catalog.ChannelManager;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.lazy.Closeables;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.settings.KeyAction;
import app.settings.Settings;
import app.settings2.AppUi;
import app.settings2.UpdateSelectedAction;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import wl.ztv.R;

public final class PlaybackController {

    public static final Companion companion = new Companion(null);
    /** The companion under the names other callers use. */
    public static final Companion Companion = companion;
    public static final Companion COMPANION = companion;
    /**
     * 0 for live, 1 for archive; formatPosition, needsRefresh and resolveInfo all branch on it.
     */
    public int playbackState;
    public Program currentShow;
    public Bread breadcrumb;
    /**
     * Set only by updateState; loadFromIntent converts the intent's seconds into milliseconds
     * before passing it in.
     */
    public long shiftMs;
    /**
     * The flags of the last updateState; bit 4 set means that switch did not record
     * previousChannel.
     */
    public int openFlags;
    /**
     * Offset-clock time of the last updateState, read on the next call to reload the same archive
     * show asked for again within 1000 ms.
     */
    public long stateTimestamp;
    /**
     * The channel and breadcrumb left behind when live playback moved to a different channel
     * without flag bit 4.
     */
    public Pair<Channel, Bread> previousChannel;
    /**
     * Countdown that loadFromIntent sets to 3. Each updateState lowers it one step, 3 to 2 to 1 to
     * 0, and a call that finds it at 2 counts as a change whatever its arguments.
     */
    public int transitionStep;
    /**
     * Cleared by every updateState; needsRefresh reads it only when it and the show are both
     * present.
     */
    public Program cachedStreamInfo;
    public PlayerBackend.Options backendOptions;
    public boolean isPrepared;
    public Integer pendingTrackIndex;
    public PlayerLayerOverlayView.BufferingProgress currentOverlayInfo;
    public boolean userPaused;
    /** Whether the HUD shows (PlayerActivity.showHud keeps it), so that a tap on the overlay toggles it. */
    public boolean overlayShown;
    /**
     * Track indices, each reset to 0 whenever updateState runs.
     */
    public int subtitleIndex;
    public int audioIndex;
    public int videoIndex;
    public final PlayerActivity activity;
    public Channel channel;
    public ModeState lastState;
    public double playbackSpeed;
    /** The display mode chosen for the current stream's size and frame rate (see DisplayModeHelper). */
    public DisplayModeHelper.ModeCacheEntry displayState;
    /**
     * Emptied by updateState so tracks of the previous stream are not offered for the new one.
     */
    public List<? extends Program> selectedTracks;
    /**
     * Built on first access of the Lazy instead of in the constructor, because PlayerViews looks
     * its views up by id on the activity.
     */
    public Lazy<PlayerViews> views;

    // ----- the names other callers use
    /** The player screen, under the names the menus, widgets and launchers use. */
    public final PlayerActivity player;
    public final PlayerActivity host;
    public final PlayerActivity playback;
    /** playbackState, breadcrumb, the channel and its key, as updateState last set them. */
    public int mode;
    public Bread bread;
    public Channel selection;
    public String channelId;
    /** The screen lock: while it is on, keys other than the unlocking one are ignored. */
    public boolean screenLocked;
    /** A sleep timer (minutes) that overrides the setting; null uses the setting. */
    public Integer pendingCode;
    /** The player chosen for this stream in the codec menu; null keeps the default. */
    public Integer playerPriority;

    public PlaybackController(PlayerActivity playerActivity, Channel channel) {
        this.activity = playerActivity;
        this.player = playerActivity;
        this.host = playerActivity;
        this.playback = playerActivity;
        this.channel = channel;
        // Starting ModeState before any updateState; later it is replaced only when updateState
        // reports a change.
        this.lastState = new ModeState(null, null, 3);
        this.playbackSpeed = 1.0d;
        this.selectedTracks = EmptyList.INSTANCE;
        final class ViewsInitializer extends Lambda<PlayerViews> implements Function0<PlayerViews> {
            ViewsInitializer() {
                super(0);
            }

            @Override
            public PlayerViews invoke() {
                return new PlayerViews(PlaybackController.this.activity);
            }
        }
        this.views = Closeables.lazy(new ViewsInitializer());
    }

    /**
     * Bit 1 of mask replaces positionMs with shiftMs: mask 1 gives formatPosition(shiftMs), while
     * mask 0 uses the position passed in.
     */
    public static String formatPositionDefault(PlaybackController playbackController, long positionMs, int mask) {
        return playbackController.formatPosition((mask & 1) != 0 ? playbackController.shiftMs : positionMs);
    }

    /** Where the show that plays was opened, in ms from its start (the progress tick adds the engine's position). */
    public final long getShowStartPosition() {
        return shiftMs;
    }

    /** The display mode picked for the stream (see ScaleResolver), as the progress tick names it. */
    public final DisplayModeHelper.ModeCacheEntry getScaleMode() {
        return displayState;
    }

    public final void setScaleMode(DisplayModeHelper.ModeCacheEntry mode) {
        displayState = mode;
    }

    /** resolveInfo under the names the keys and the mode checks use. */
    public final EpgProgram getCurrentProgram(boolean withArchive) {
        return resolveInfo(withArchive);
    }

    public static EpgProgram getCurrentProgram(PlaybackController playbackController, boolean withArchive, int mask) {
        return resolveInfoDefault(playbackController, withArchive, mask);
    }

    public static EpgProgram getPlayingProgram(PlaybackController playbackController, boolean withArchive, int mask) {
        return resolveInfoDefault(playbackController, withArchive, mask);
    }

    /**
     * Bit 1 of mask forces withArchive to false; e.g. mask 1 with an archive show returns null
     * instead of the show's EPG programme.
     */
    public static EpgProgram resolveInfoDefault(PlaybackController playbackController, boolean withArchive, int mask) {
        if ((mask & 1) != 0) {
            withArchive = false;
        }
        return playbackController.resolveInfo(withArchive);
    }

    public static EpgProgram getCurrentProgram$default(PlaybackController playbackController, boolean withArchive, int mask) {
        return resolveInfoDefault(playbackController, withArchive, mask);
    }

    /** The overlay's buffering record for this stream, cleared by updateState. */
    public final PlayerLayerOverlayView.BufferingProgress getOverlayInfo() {
        return currentOverlayInfo;
    }

    public final void setOverlayInfo(PlayerLayerOverlayView.BufferingProgress info) {
        currentOverlayInfo = info;
    }

    /**
     * In archive mode the source's fallback URL for the current show is asked for at positionMs in
     * whole seconds, e.g. 95500 ms gives 95. In any other mode the channel's live stream URL is
     * used. Both return null when no source is found for the channel.
     */
    public final String formatPosition(long positionMs) {
        String url = null;
        if (playbackState == 1) {
            ChannelSource source = ProviderRepository.findProviderForChannel$default(ProviderRepository.INSTANCE, channel, false, 2);
            if (source != null) {
                url = source.getFallbackUrl(channel, currentShow, (int) (positionMs / 1000L));
            }
        } else {
            ChannelSource source = ProviderRepository.findProviderForChannel$default(ProviderRepository.INSTANCE, channel, false, 2);
            if (source != null) {
                url = source.getStreamUrl(channel);
            }
        }
        return url;
    }

    /**
     * Only live mode can report true. With no show or no cachedStreamInfo it always does.
     * Otherwise it reports true once the show's start time plus its expiration lies before the
     * offset-corrected now.
     */
    public final boolean needsRefresh(long tick) {
        if (playbackState == 0) {
            Program show = currentShow;
            if (show != null && this.cachedStreamInfo != null) {
                long startTime = show.getStartTime();
                if (show.getExpiration() + startTime < System.currentTimeMillis() + CrashReporter.clockOffset) {
                    return true;
                }
                // An archive show also asks for a refresh on every tick whose last digit is 9,
                // e.g. ticks 9, 19 and 29.
                if (show.isArchive() && tick % 10 == 9L) {
                    return true;
                }
                Program cachedStreamInfo = this.cachedStreamInfo;
                // An archive cachedStreamInfo asks on ticks where tick % 100 is 29, e.g. 29, 129,
                // 229; all other cases return false.
                if (cachedStreamInfo == null || !cachedStreamInfo.isArchive() || tick % 100 != 29L) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The action runs through the activity's key handler, and its return value says whether it was
     * handled; onRemoteKey and requestFeature take the same path.
     */
    public final boolean isSupported(KeyAction playerAction) {
        return activity.keyHandler.runAction(playerAction);
    }

    /** A key the channel list passes on to the player (e.g. BACK after it closed). */
    public final boolean onRemoteKey(KeyAction key) {
        return isSupported(key);
    }

    /** Runs a player action, as a key bound to it would (see settings.PlaybackFeature). */
    public final boolean requestFeature(KeyAction feature) {
        return isSupported(feature);
    }

    public final boolean updateState(int mode, Channel newChannel, Program program, Bread bread, int flags, long shift) {
        // Leaving a live channel for a different one, unless flags has bit 4, remembers the old
        // channel and its breadcrumb so the player can go back.
        if (playbackState == 0 && !Objects.equals(channel, newChannel) && (flags & 4) != 4) {
            previousChannel = new Pair<>(channel, breadcrumb);
        }
        boolean changed;
        // The state counts as unchanged only when the countdown is not at 2, the mode is the same
        // and the channel equal. In archive mode the show must also be non-null, equal and with
        // the same index, so the same show with another index counts as a change.
        if (this.transitionStep != 2 && mode == playbackState
                && (mode == 1
                        ? Objects.equals(newChannel, channel) && program != null && Objects.equals(program, currentShow)
                                && program.index == currentShow.index
                        : Objects.equals(newChannel, channel))) {
            changed = false;
        } else {
            changed = true;
        }
        // Lowers the countdown set by loadFromIntent by one step; at 0 it stays 0.
        int step = this.transitionStep;
        if (step == 1) {
            this.transitionStep = 0;
        } else if (step == 2) {
            this.transitionStep = 1;
        } else if (step == 3) {
            this.transitionStep = 2;
        }
        if (mode == 1 && playbackState == 1 && Objects.equals(newChannel, channel) && program != null
                && Objects.equals(program, currentShow) && program.index == currentShow.index) {
            // the same archive show requested again within a second is reloaded
            changed = changed || System.currentTimeMillis() + CrashReporter.clockOffset - stateTimestamp < 1000L;
        }
        // A null breadcrumb on the same channel keeps the current one, but on a new channel the
        // breadcrumb becomes null.
        Bread newBreadcrumb = bread == null && Objects.equals(newChannel, channel) ? this.breadcrumb : bread;
        playbackState = mode;
        channel = newChannel;
        currentShow = program;
        // Everything tied to the previous stream is dropped here: cached info, the prepared flag,
        // the overlay record and the selected tracks.
        cachedStreamInfo = null;
        shiftMs = shift;
        this.breadcrumb = newBreadcrumb;
        openFlags = flags;
        this.mode = mode;
        this.bread = newBreadcrumb;
        this.selection = newChannel;
        this.channelId = newChannel == null ? null : newChannel.key;
        // Recorded after the change test, so the within-1000 ms reload check compares against the
        // previous call's time.
        stateTimestamp = System.currentTimeMillis() + CrashReporter.clockOffset;
        isPrepared = false;
        currentOverlayInfo = null;
        selectedTracks = EmptyList.INSTANCE;
        // The other airings of the programme now playing are looked up in the archive later.
        EpgProgram playing = getCurrentProgram(false);
        if (playing != null) {
            PlaybackManager.INSTANCE.scheduleCallback(10, new UpdateSelectedAction(this, playing));
        }
        subtitleIndex = 0;
        audioIndex = 0;
        videoIndex = 0;
        // Only a real change replaces lastState, built from the channel key and the show's EPG
        // programme; newChannel is read here, so it must be non-null whenever a change is
        // reported.
        if (changed) {
            lastState = new ModeState(newChannel.key, program != null ? program.getEpgProgram() : null);
        }
        return changed;
    }

    public final boolean loadFromIntent(Intent intent, Channel newChannel) {
        transitionStep = 3;
        // With no channel passed, the intent's "channel" extra is looked up. If that finds
        // nothing, false is returned and the state is left as it was, though the countdown is
        // already at 3.
        if (newChannel == null) {
            newChannel = ChannelManager.findProgram$default(PlaybackManager.sourceService, intent.getStringExtra("channel"), null, 2);
            if (newChannel == null) {
                return false;
            }
        }
        channel = newChannel;
        currentShow = (Program) intent.getSerializableExtra("show");
        cachedStreamInfo = null;
        breadcrumb = (Bread) intent.getSerializableExtra("bread");
        Boolean mode = (Boolean) intent.getSerializableExtra("mode");
        // A "mode" extra of true picks live (0) and false picks archive (1). Without the extra,
        // the mode is live when there is no show and archive when there is one.
        playbackState = (mode == null ? currentShow == null : mode.booleanValue()) ? 0 : 1;
        // the shift extra is given in seconds
        long shift = intent.getIntExtra("shift", 0) * 1000L;
        // The shift has been turned into milliseconds, e.g. 90 becomes 90000. updateState runs
        // with flags 0, so leaving a live channel records previousChannel, and the countdown
        // lowered to 2 makes the next updateState count as a change.
        updateState(playbackState, channel, currentShow, breadcrumb, 0, shift);
        return true;
    }

    /**
     * In live mode with no show, a no-EPG item is made for the channel so there is something to
     * look up.
     */
    public final EpgProgram resolveInfo(boolean withArchive) {
        Program show = currentShow;
        Channel currentChannel = channel;
        if (playbackState == 0 && show == null) {
            show = ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, currentChannel, false, 0L, 4);
        }
        // A non-archive show's EPG data is loaded from the archive service by channel and start
        // time on first use and stored on the show, so later calls reuse it.
        if (show != null && !show.isArchive()) {
            EpgProgram epgProgram = show.epg;
            if (epgProgram == null) {
                epgProgram = PlaybackManager.archiveService.loadProgram(currentChannel, show.getStartTime());
                show.epg = epgProgram;
            }
            return epgProgram;
        }
        // An archive show yields its own EPG programme only when withArchive is true; otherwise,
        // and when there is still no show, the result is null.
        return withArchive && show != null ? show.getEpgProgram() : null;
    }

    /**
     * Holds the player layout's views, looked up by id on the activity, and tracks SurfaceViews
     * added to the surface holder through weak references so they can be reused or removed.
     */
    public static final class PlayerViews {
        public WeakReference<SurfaceView> surfaceRef;
        public WeakReference<SurfaceView> secondarySurfaceRef;
        public WeakReference<SurfaceView> tertiarySurfaceRef;
        public VideoView videoView;
        public View overlayView;
        public final Activity activity;
        public final FrameLayout surfaceHolder;
        public final SubtitleView subtitleView;
        public final TextView sysSubtitleView;

        public PlayerViews(Activity activity) {
            this.activity = activity;
            this.surfaceHolder = (FrameLayout) activity.findViewById(R.id.player_surface_holder);
            this.subtitleView = (SubtitleView) activity.findViewById(R.id.video_exo_subtitles);
            this.sysSubtitleView = (TextView) activity.findViewById(R.id.video_sys_subtitles);
            AppUi appUi = AppUi.INSTANCE;
            // Subtitle text takes the theme's fg_normal colour. Its background is a fixed colour
            // value when the transparent-background setting is on, and the theme's bg_dark colour
            // otherwise.
            CaptionStyleCompat style = new CaptionStyleCompat(appUi.getThemeColor(activity, R.attr.fg_normal),
                    Settings.getBoolean$default(Settings.subtitleTransparentBackground, false, 1, null) ? 1610612736 : appUi.getThemeColor(activity, R.attr.bg_dark),
                    0, 0, -1, ResourcesCompat.getFont(activity, R.font.clear));
            this.subtitleView.setStyle(style);
        }

        /**
         * The held surface is reused while the weak reference still reaches it. Otherwise a new
         * SurfaceView is added that fills the holder (-1 is match_parent on both axes) and is
         * centred (gravity 17).
         */
        public final SurfaceView getSurface() {
            WeakReference<SurfaceView> weakReference = this.surfaceRef;
            SurfaceView surfaceView;
            if (weakReference != null) {
                surfaceView = weakReference.get();
                if (surfaceView != null) {
                    return surfaceView;
                }
            }
            surfaceView = new SurfaceView(this.activity);
            FrameLayout holder = this.surfaceHolder;
            holder.addView(surfaceView, new FrameLayout.LayoutParams(-1, -1, 17));
            this.surfaceRef = new WeakReference<>(surfaceView);
            return surfaceView;
        }

        /**
         * Removes the surface if it is still alive and drops the reference, so the next getSurface
         * creates a fresh one.
         */
        public final void clearSurface() {
            WeakReference<SurfaceView> weakReference = this.surfaceRef;
            if (weakReference != null) {
                SurfaceView surfaceView = weakReference.get();
                if (surfaceView != null) {
                    this.surfaceHolder.removeView(surfaceView);
                }
            }
            this.surfaceRef = null;
        }

        /**
         * Removes the secondary and then the tertiary surface from the holder if still reachable,
         * and clears both references either way.
         */
        public final void clearSecondarySurfaces() {
            WeakReference<SurfaceView> weakReference = this.secondarySurfaceRef;
            if (weakReference != null) {
                SurfaceView surfaceView = weakReference.get();
                if (surfaceView != null) {
                    this.surfaceHolder.removeView(surfaceView);
                }
            }
            this.secondarySurfaceRef = null;
            WeakReference<SurfaceView> weakReference2 = this.tertiarySurfaceRef;
            if (weakReference2 != null) {
                SurfaceView surfaceView = weakReference2.get();
                if (surfaceView != null) {
                    this.surfaceHolder.removeView(surfaceView);
                }
            }
            this.tertiarySurfaceRef = null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Mask bits 8, 16, 32, 64 and 128 replace program, breadcrumb, shift, map and
         * finishActivity with null, null, 0, null and false; e.g. mask 24 drops both the program
         * and the breadcrumb.
         */
        public static void open$default(Companion companion, Activity activity, int mode, Channel channel, Program program,
                Bread breadcrumb, long shift, Map map, boolean finishActivity, int mask) {
            Program program2;
            if ((mask & 8) != 0) {
                program2 = null;
            } else {
                program2 = program;
            }
            Bread breadcrumb2;
            if ((mask & 16) != 0) {
                breadcrumb2 = null;
            } else {
                breadcrumb2 = breadcrumb;
            }
            long shift2 = (mask & 32) != 0 ? 0L : shift;
            Map map2 = (mask & 64) != 0 ? null : map;
            if ((mask & 128) != 0) {
                finishActivity = false;
            }
            // An enabled channel is handed to PermissionRequester with a PlayChannelAction, and
            // nothing more happens here.
            if (channel.isEnabled()) {
                PermissionRequester.request$default(PermissionRequester.INSTANCE, activity, false,
                        new PlayChannelAction(activity, mode, channel, program2, breadcrumb2), 2);
            } else {
                // Listeners are told of the change first, with the breadcrumb's category when it
                // has one and the channel's own category otherwise.
                Category category = breadcrumb2 == null ? null : breadcrumb2.findCategory();
                ChannelEventBus.INSTANCE.notifyChannelChange(channel, category == null ? channel.category : category, program2);
                boolean external;
                // An "ext" extra always means the external path. Without it, a live-service type
                // of 4 does so unless the ignoreExternalStreamType setting is on.
                if (channel.extras.get("ext") == null) {
                    if (!Settings.getBoolean$default(Settings.ignoreExternalStreamType, false, 1, null)
                            && PlaybackManager.liveService.getSourceType(channel) == 4) {
                        external = true;
                    } else {
                        Map<String, Pair<Integer, Integer>> codecPlayers = Settings.codecPlayers;
                        ProviderRepository.Provider provider = ProviderRepository.getProviderFor$default(ProviderRepository.INSTANCE, channel, false, 2);
                        ConcurrentHashMap<String, String> attributes;
                        String codec;
                        if (provider != null && (attributes = provider.attributes) != null) {
                            codec = attributes.get("cdc");
                        } else {
                            codec = null;
                        }
                        Pair<Integer, Integer> pair = codecPlayers.get(codec);
                        // The codec-player entry for the provider's "cdc" attribute sends the
                        // stream external when its first value is 4; a default player setting of 4
                        // does the same.
                        external = (pair != null && pair.getFirst().intValue() == 4) || Settings.defaultPlayer.getInt() == 4;
                    }
                } else {
                    external = true;
                }
                // External: launchLoad schedules an OpenStreamAction with mode 0 treated as live,
                // and the calling activity is finished only when finishActivity is set.
                if (external) {
                    companion.launchLoad(activity, mode == 0, channel, program2);
                    if (finishActivity) {
                        activity.finish();
                    }
                } else {
                    // Internal: a StartPlayerTask carrying all the arguments is posted at once,
                    // since a delay of -1 is not positive.
                    long delay = -1L;
                    StartPlayerTask task = new StartPlayerTask(null, null, null, activity, mode, channel, program2, breadcrumb2, shift2, map2, finishActivity);
                    if (delay <= 0L) {
                        CrashReporter.mainHandler.getValue().post(task);
                    } else {
                        CrashReporter.mainHandler.getValue().postDelayed(task, delay);
                    }
                }
            }
        }

        /** open$default under the names other callers use. */
        public static void open(Companion companion, Activity activity, int mode, Channel channel, Program program,
                Bread breadcrumb, long shift, Map map, boolean finishActivity, int mask) {
            open$default(companion, activity, mode, channel, program, breadcrumb, shift, map, finishActivity, mask);
        }

        public static void play(Companion companion, Activity activity, int mode, Channel channel, Program program,
                Bread breadcrumb, long shift, Map map, boolean finishActivity, int mask) {
            open$default(companion, activity, mode, channel, program, breadcrumb, shift, map, finishActivity, mask);
        }

        /**
         * Defers the OpenStreamAction through PlaybackManager.scheduleCallback with 10, the same
         * call PlayerLauncher uses for external channels.
         */
        public final void launchLoad(Activity activity, boolean isLive, Channel channel, Program program) {
            PlaybackManager playbackManager = PlaybackManager.INSTANCE;
            OpenStreamAction action = new OpenStreamAction(program, channel, isLive, activity);
            playbackManager.scheduleCallback(10, action);
        }
    }
}
