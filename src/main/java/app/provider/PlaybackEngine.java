/*
 * Base of the video engines: it holds the surface, container and screen geometry, applies saved or
 * language-matched audio, subtitle and video tracks, lays the video out with per-channel zoom and
 * stretch, and after periods without activity moves live playback to the archive or restarts other
 * playback. Subclasses supply the player itself through the abstract methods and the on... hooks.
 * The opened flag keeps open and close paired, and initialized lets onInit run once. EngineFactory
 * turns settings, channel overrides and provider codecs into an engine number, keeps the current
 * engine when it fits, or builds a new one after releasing and stopping the old.
 */
package app.provider;

import android.content.SharedPreferences;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.player.PlaybackController;
import app.channel.Channel;
import app.channel.Program;
import app.player.DisplayModeHelper;
import app.catalog.PlaybackManager;
import app.catalog.ChannelCache;
import app.catalog.ChannelMeta;
import app.config.CrashReporter;
import app.playback.AppContext;
import app.preview.ScaleLayouter;
import app.settings.Settings;
import app.settings2.AppUi;
import app.settings2.LocaleManager;
import app.settings2.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import app.engine.legacy.LegacyExoEngine;
import app.mediasource.ExoPlayerEngine;
import app.mediasource.VideoSurfacePlayer;
import player2.VlcPlayer;
import app.epg2.EpgProgram;
import app.prefs.PreferenceStore;
import status.PlayerStatus;
import app.model.ProviderTag;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.integration.VideoPlayer;

public abstract class PlaybackEngine {
	/**
	 * EngineFactory has no state, so this one instance serves every caller.
	 */
	public final static EngineFactory factory = new EngineFactory(null);
	/** The same factory under the name the playback starter uses. */
	public final static EngineFactory Companion = factory;

	public final PlaybackController config;
	public final SurfaceView surfaceView;
	public final SurfaceHolder surfaceHolder;
	public final FrameLayout container;

	/**
	 * Zero until assigned; updateVideoLayout passes this rectangle to ScaleLayouter.
	 */
	public int viewLeft;
	public int viewTop;
	public int viewWidth;
	public int viewHeight;

	/**
	 * Passed unchanged to ScaleLayouter; the constructor starts it at 3.
	 */
	public int scaleMode;

	public double screenWidth;
	public double screenHeight;

	/**
	 * Decoded video size, zero until assigned; updateVideoLayout divides by sourceHeight times
	 * viewHeight, so a zero there yields an Infinity or NaN ratio in double arithmetic rather than
	 * an exception.
	 */
	public int sourceWidth;
	public int sourceHeight;
	/**
	 * Time of the last user activity on the corrected clock (system time plus
	 * CrashReporter.clockOffset); null means none recorded, and each reader in
	 * updateResumePosition then substitutes the current time.
	 */
	public Long lastActivityTime;

	/**
	 * Set by the first selectTracks call so onInit runs once per engine.
	 */
	public boolean initialized;
	/**
	 * True from open() until close(); restart, stop and EngineFactory.activate test it so open and
	 * close are not repeated, and volatile makes a write on one thread visible to others.
	 */
	public volatile boolean opened;
	/** Cleared by the playback starter right before it schedules a new stream on this engine. */
	public volatile boolean stopped;

	public PlaybackEngine(
			PlaybackController config,
			FrameLayout container,
			SurfaceView surfaceView
	) {
		this.config = config;
		this.container = container;
		this.surfaceView = surfaceView;

		this.scaleMode = 3;

		surfaceView.setVisibility(View.VISIBLE);
		this.surfaceHolder = surfaceView.getHolder();
		this.surfaceHolder.setKeepScreenOn(true);

		Pair found = AppUi.INSTANCE.getScreenSize(config.activity);
		// Each side is cut to an int before being stored as a double.
		this.screenWidth = ((Number) found.getFirst()).intValue();
		this.screenHeight = ((Number) found.getSecond()).intValue();
	}

	public abstract void open();
	public abstract boolean openUrl(String url) throws IOException;
	public abstract void close();
	public abstract void play();
	public abstract void seekTo(long position);
	public abstract void pause();
	public abstract void release();
	/**
	 * Returns whether this engine accepts the controller; EngineFactory.reuse treats false as a
	 * reason to build a fresh engine.
	 */
	public abstract boolean initialize(PlaybackController config);
	public abstract double getAspectRatio();
	public abstract long getPosition();
	public abstract int getPlaybackState();
	public abstract boolean isPlaying();
	public abstract boolean isPrepared();

	/**
	 * Defaults for engines with no start offset or speed control: 0 ms and normal rate.
	 */
	public long getStartOffset() {
		return 0L;
	}

	public double getPlaybackRate() {
		return 1.0;
	}

	/**
	 * Codes read in this class: 2 buffering, 3 playing, 4 ended; canPlay also treats 3 as
	 * playable.
	 */
	public abstract int getStatus();

	/** The picture-in-picture player took or gave back the sound: flips this engine's mute. */
	public void onStopped() {
		toggleMute();
	}

	/** Flips mute; the VLC engine does it here, the ExoPlayer and system engines in onStopped. */
	public void toggleMute() {
	}

	/**
	 * Picks a track whose language matches the app language (or the system ISO3 language),
	 * then falls back to a track whose name starts with one of these codes.
	 */
	public final ProviderTag findPreferredTrack(List<ProviderTag> list) {
		// The app language is resolved once and cached in LocaleManager: the saved language
		// setting, normalized, or when that gives null its default, or the system language when no
		// default exists.
		String language = LocaleManager.language;
		if(language == null) {
			SharedPreferences preferences = PreferenceStore.get(AppContext.getInstance());
			HashMap<String, String> defaults = Settings.defaults;
			Settings setting = Settings.language;
			String fallback = defaults.get(setting.key);
			if(fallback == null) {
				fallback = Locale.getDefault().getLanguage();
			}
			language = StringUtils.normalize(preferences.getString(setting.key, fallback));
			if(language == null) {
				language = fallback;
			}
			LocaleManager.language = language;
		}
		String iso3Language = LocaleManager.iso3Language;
		if(iso3Language == null) {
			// getISO3Language throws MissingResourceException when the locale has no three-letter
			// code; English's code is cached in that case.
			try {
				iso3Language = Locale.getDefault().getISO3Language();
			} catch (Exception e) {
				iso3Language = Locale.ENGLISH.getISO3Language();
			}
			LocaleManager.iso3Language = iso3Language;
		}
		// First pass wants an exact code on either end of a tag. Example: with app language "de"
		// and ISO3 "deu", a track whose start is "deu" is returned before any label is looked at.
		for(ProviderTag track : list) {
			if(Intrinsics.areEqual(track.start, language) || Intrinsics.areEqual(track.end, language)
					|| Intrinsics.areEqual(track.start, iso3Language) || Intrinsics.areEqual(track.end, iso3Language)) {
				return track;
			}
		}
		// Label prefix passes follow only when no exact match exists, ISO3 first, then the app
		// language; matching is case-sensitive and list order breaks ties.
		for(ProviderTag track : list) {
			if(StringsKt.startsWith(track.label, iso3Language, false)) {
				return track;
			}
		}
		for(ProviderTag track : list) {
			if(StringsKt.startsWith(track.label, language, false)) {
				return track;
			}
		}
		// With no match selectTracks leaves the track as the engine chose, apart from the subtitle
		// fallback there.
		return null;
	}

	public final void updateVideoLayout() {
		// Applies the channel's saved zoom and horizontal stretch to the computed size
		final class ScaleMapper extends Lambda implements Function2 {
			public ScaleMapper() {
				super(2);
			}

			@Override
			public Object invoke(Object width, Object height) {
				double scaledWidth = ((Number) width).doubleValue();
				double scaledHeight = ((Number) height).doubleValue();
				// Without per-channel scaling the computed size passes through untouched.
				if(AppContext.getInstance().useChannelScaling()) {
					ChannelCache channelSettings = PlaybackManager.channelSettings;
					Number zoom = channelSettings.get(PlaybackEngine.this.config.channel).zoom;
					if(zoom != null) {
						// zoom is a percentage of both sides: 150 turns 1280 by 720 into 1920 by
						// 1080.
						double factor = zoom.intValue();
						double percent = 100;
						scaledWidth = scaledWidth * factor / percent;
						scaledHeight = scaledHeight * factor / percent;
					}
					// sx stretches width alone, also in percent: 120 turns a width of 1920 into
					// 2304. The stored extra must be an Integer, or the cast throws.
					Number stretch = (Integer) channelSettings.get(PlaybackEngine.this.config.channel).extras.get("sx");
					if(stretch != null) {
						scaledWidth = scaledWidth * stretch.intValue() / 100;
					}
				}
				Double first = scaledWidth;
				Double second = scaledHeight;
				return new Pair<>(first, second);
			}
		}
		// The ratio given is the source aspect over the view's shape: a 1920x1080 source in a
		// 1000x500 view gives 1,920,000 / 540,000, about 3.56; ScaleMapper is handed over for the
		// per-channel adjustment.
		ScaleLayouter.INSTANCE.applyScaling(
				this.viewLeft,
				this.viewTop,
				this.viewWidth,
				this.viewHeight,
				(double) (this.sourceWidth * this.viewWidth) / (double) (this.sourceHeight *
						this.viewHeight),
				this.screenWidth, this.screenHeight,
				this.scaleMode,
				new ScaleMapper(),
				this.surfaceView,
				this.container
		);
	}

	public final boolean isExcluded() {
		boolean v;
		// Returns the skipExcluded setting when the channel has no provider or an available one,
		// and false when its provider exists but is not available.
		ChannelSource summary = ProviderRepository.findProvider(ProviderRepository.INSTANCE, this.config.channel, false, 2);
		if(summary == null || summary.isAvailable()) {
			v = true;
		} else {
			v = false;
		}

		return v ? Settings.getBoolean(Settings.skipExcluded, false, 1, null) : false;
	}

	/**
	 * Types as used in selectTracks: 1 audio, 2 video, 3 subtitles. Engines that keep this empty
	 * default get no track selected by selectTracks.
	 */
	public List<ProviderTag> getTracks(int type) {
		return CollectionsKt.emptyList();
	}

	public final boolean canPlay() {
		// Requires a prepared player that is playing or reports status 3.
		if(this.isPrepared() && (this.isPlaying() || this.getStatus() == 3)) {
			return true;
		} else {
			return false;
		}
	}

	/** canPlay as a Kotlin property (PlayerProgressTask). */
	public final boolean getCanPlay() {
		return canPlay();
	}

	/** The controller of what plays, under the name the progress tick uses. */
	public final PlaybackController getSession() {
		return config;
	}

	/** What the overlay shows for this engine: getStatus() 2 buffering, 3 playing, 4 ended, else idle. */
	public final VideoPlayer.State state() {
		int status = getStatus();
		return status == 2 ? VideoPlayer.State.Buffering : status == 3 ? VideoPlayer.State.Playing
				: status == 4 ? VideoPlayer.State.Ended : VideoPlayer.State.Idle;
	}

	/** The buffered share in percent, which the engines report through getPlaybackState(). */
	public final int bufferedPercent() {
		return getPlaybackState();
	}

	/** getPosition under the name the overlay uses. */
	public final long currentPosition() {
		return getPosition();
	}

	public final void selectTracks(boolean apply) {
		// onInit runs on the first call even when apply is false, and not again while initialized
		// stays set.
		if(!this.initialized) {
			this.initialized = true;
			onInit();
		}
		if(apply) {
			// get must return an entry for the channel, as its fields are read directly.
			ChannelMeta meta = PlaybackManager.channelSettings.get(this.config.channel);
			// Only VLC gets the saved audio delay pushed at track selection time.
			if(this instanceof VlcPlayer) {
				Integer position = meta.audioDelay;
				if(position != null) {
					onPositionSet(position.intValue());
				}
			}
			List<ProviderTag> audioTracks = getTracks(1);
			// One audio track leaves nothing to choose. A saved track is applied only while its
			// key is still offered, and a saved key that is gone selects nothing; the language
			// match is tried only when nothing was saved. Example: saved key 2 with offered keys 0
			// and 1 leaves the engine's choice.
			if(audioTracks.size() > 1) {
				if(meta.audioTrack != null) {
					boolean found = false;
					for(ProviderTag track : audioTracks) {
						Integer saved = meta.audioTrack;
						if(saved != null && track.key == saved.intValue()) {
							found = true;
							break;
						}
					}
					if(found) {
						Integer saved = meta.audioTrack;
						onTrackSelected(1, saved == null ? 0 : saved.intValue());
					}
				} else {
					ProviderTag track = findPreferredTrack(audioTracks);
					if(track != null) {
						onTrackSelected(1, track.key);
					}
				}
			}
			// Stores how many audio tracks are offered, not which one plays: three tracks set
			// audioIndex to 3; subtitleIndex and videoIndex below are counts the same way.
			this.config.audioIndex = audioTracks.size();
			List<ProviderTag> subtitleTracks = getTracks(3);
			if(!subtitleTracks.isEmpty()) {
				Settings subtitleMode = Settings.subtitleMode;
				// subtitleMode below 0 turns automatic choice off; from 0 a saved or
				// language-matched track is applied; from 1 the first track whose key is not -1 is
				// also taken when no language matches.
				if(Settings.getInt(subtitleMode, false, 1, null) >= 0) {
					if(meta.subTrack != null) {
						List<ProviderTag> currentTracks = getTracks(3);
						boolean found = false;
						for(ProviderTag track : currentTracks) {
							Integer saved = meta.subTrack;
							if(saved != null && track.key == saved.intValue()) {
								found = true;
								break;
							}
						}
						if(found) {
							Integer saved = meta.subTrack;
							onTrackSelected(3, saved == null ? 0 : saved.intValue());
						}
					} else {
						ProviderTag track = findPreferredTrack(subtitleTracks);
						if(track == null && Settings.getInt(subtitleMode, false, 1, null) >= 1) {
							for(ProviderTag candidate : subtitleTracks) {
								if(candidate.key != -1) {
									track = candidate;
									break;
								}
							}
						}
						if(track != null) {
							onTrackSelected(3, track.key);
						}
					}
				}
			}
			this.config.subtitleIndex = subtitleTracks.size();
			List<ProviderTag> videoTracks = getTracks(2);
			// Only a lone video track refreshes the display mode; width, height and frame rate
			// come from its mapper triple, and any missing part counts as 0.
			if(videoTracks.size() == 1) {
				ProviderTag track = CollectionsKt.first(videoTracks);
				PlaybackController controller = this.config;
				PlayerActivity activity = controller.activity;
				DisplayModeHelper.ModeCacheEntry displayState = controller.displayState;
				Triple format = track.mapper;
				Integer formatWidth = format != null ? (Integer) format.getFirst() : null;
				int width = formatWidth != null ? formatWidth : 0;
				Integer formatHeight = format != null ? (Integer) format.getSecond() : null;
				int height = formatHeight != null ? formatHeight : 0;
				double frameRate = 0.0;
				if(format != null) {
					Float rate = (Float) format.getThird();
					if(rate != null) {
						frameRate = rate.floatValue();
					}
				}
				// The refreshed cache entry replaces the controller's displayState.
				controller.displayState = DisplayModeHelper.refreshModeCache(activity, displayState, width, height, frameRate);
			}
			this.config.videoIndex = videoTracks.size();
		}
	}

	/**
	 * Opens the engine if needed, then has the activity start over: playbackState 1 replays the
	 * current show from the HUD seek bar position, any other state replays the channel live from
	 * 0.
	 */
	public void restart(boolean resume) {
		if(!this.opened) {
			this.opened = true;
			open();
		}
		PlaybackController config = this.config;
		if(config.playbackState == 1) {
			Program currentShow = config.currentShow;
			Channel channel = config.channel;
			Bread breadcrumb = config.breadcrumb;
			PlayerHud hud = config.activity.hud;
			long seekBarMs = hud.getSeekBarMs();
			PlayerActivity.play$default(this.config.activity, 1, currentShow, channel, breadcrumb, 0, seekBarMs, resume, 16);
		} else {
			PlayerActivity.play$default(config.activity, 0, null, config.channel, config.breadcrumb, 0, 0L, resume, 48);
		}
	}

	public final void stop() {
		// close runs only on an opened engine, so a second stop does nothing.
		if(this.opened) {
			this.opened = false;
			close();
		}
	}

	public void markActivity(boolean update) {
		// false leaves lastActivityTime as it is; the $default bridge makes true the omitted
		// value.
		if(update) {
			// Times use CrashReporter.clockOffset so all comparisons here share one corrected
			// clock.
			this.lastActivityTime = System.currentTimeMillis() + CrashReporter.clockOffset;
		}

	}

	public final void updateResumePosition() {
		PlaybackController config = this.config;
		// Live playback (state 0) on an archive channel with autoFallback on switches to the
		// archived program once more than 120 s pass without activity.
		if(config.playbackState == 0 && config.channel.hasArchive && Settings.getBoolean(Settings.autoFallback, false, 1, null)) {
			Long lastActivity = this.lastActivityTime;
			if((lastActivity == null ? System.currentTimeMillis() + CrashReporter.clockOffset : lastActivity.longValue()) + 120000
					< System.currentTimeMillis() + CrashReporter.clockOffset) {
				EpgProgram program = PlaybackController.resolveInfoDefault(this.config, false, 1);
				if(program != null) {
					Long activityTime = this.lastActivityTime;
					// The offset runs from the program's start to the last activity, not to now.
					// Example: activity 30 minutes after the start gives 1,800,000 ms, and the
					// switch happens only if the program is longer than that.
					long offset = (activityTime == null ? System.currentTimeMillis() + CrashReporter.clockOffset : activityTime.longValue()) - program.startTime;
					if(offset < program.getDuration()) {
						AnalyticsLogger.logChannel(this.config.channel.number);
						PlaybackController controller = this.config;
						controller.activity.switchChannel(controller.channel, new Program(program), this.config.breadcrumb, offset, true);
					}
					// Once a program is found, this returns even when the offset lies past its
					// end.
					return;
				}
			}
		}

		// Live playback that did not switch ends here, since markActivity(false) changes nothing.
		if(this.config.playbackState == 0) {
			markActivity(false);
		} else {
			long now = System.currentTimeMillis() + CrashReporter.clockOffset;
			Long lastActivity = this.lastActivityTime;
			// Outside live, fewer than 20 s since the last activity does nothing; at 20 s or more
			// playback restarts at the engine position plus shiftMs, in the current show or else
			// the program resolved now. Example: position 90 000 with shiftMs 30 000 restarts at
			// 120 000.
			if(now - (lastActivity == null ? System.currentTimeMillis() + CrashReporter.clockOffset : lastActivity.longValue()) < 20000L) {
				markActivity(false);
			} else {
				PlaybackController controller = this.config;
				PlayerActivity activity = controller.activity;
				Channel channel = controller.channel;
				Program currentShow = controller.currentShow;
				Program program = currentShow == null ? new Program(PlaybackController.resolveInfoDefault(controller, false, 1)) : currentShow;
				PlaybackController current = this.config;
				Bread breadcrumb = current.breadcrumb;
				long shiftMs = current.shiftMs;
				PlayerActivity.playAt$default(activity, channel, program, breadcrumb, getPosition() + shiftMs, false, 16);
			}
		}

	}

	/**
	 * Hooks for subclasses whose defaults do nothing; selectTracks calls onInit, onTrackSelected
	 * and onPositionSet.
	 */
	public void onInit() {

	}

	public void onTrackSelected(int type, int id) {
	}

	public void onSpeedChanged(double speed) {
	}

	public void onPositionSet(long position) {
	}

	public PlayerStatus getStreamInfo() {
		return new PlayerStatus(null, null, null, null, null, null, null, 127);
	}

	/** The same figures as getStreamInfo(); the player HUD reads them under this name. */
	public PlayerStatus createDefaultOptions() {
		return getStreamInfo();
	}

	/**
	 * The stream is ready to show (the player reached state 3, drew its first frame or opened its
	 * video output), or a menu changed what it plays: applies the saved or preferred audio,
	 * subtitle and video tracks. The engines call it with force only when they are not yet playing.
	 */
	public void openFullScreen(boolean force) {
		selectTracks(true);
	}

	/** Applies the saved volume again (after a mute from the keys). */
	public final void applyVolume() {
		play();
	}

	/** Lays the video out again for the current scaleMode. */
	public final void applyResizeMode() {
		updateVideoLayout();
	}

	/** Bit 1 of mask means force was omitted, which then defaults to false. */
	public static void openFullScreenDefault$default(PlaybackEngine engine, boolean force, int mask, Object unused) {
		if((mask & 1) != 0) {
			force = false;
		}
		engine.openFullScreen(force);
	}

	/** The same bridge under the name the system engine uses. */
	public static void updateState(PlaybackEngine engine, boolean force, int mask, Object unused) {
		openFullScreenDefault$default(engine, force, mask, unused);
	}

	/** The same bridge under the name the VLC engine uses. */
	public static void refreshSurface(PlaybackEngine engine, boolean force, int mask, Object unused) {
		openFullScreenDefault$default(engine, force, mask, unused);
	}

	/** Default-argument bridge of restart: bit 1 of mask means resume was omitted and is false. */
	public static void play(PlaybackEngine engine, boolean resume, int mask, Object unused) {
		if((mask & 1) != 0) {
			resume = false;
		}
		engine.restart(resume);
	}

	/**
	 * Omitted apply means false, so such a call can at most run onInit.
	 */
	public static void selectTracks$default(PlaybackEngine engine, boolean apply, int mask, Object unused) {
		if((mask & 1) != 0) {
			apply = false;
		}

		engine.selectTracks(apply);
	}

	public static void markActivity$default(PlaybackEngine engine, boolean update, int mask, Object unused) {
		// Unlike the other bridges, an omitted value here defaults to true.
		if((mask & 1) != 0) {
			update = true;
		}

		engine.markActivity(update);
	}

	public static final class EngineFactory {
		public EngineFactory(DefaultConstructorMarker marker) {
		}

		/**
		 * Engine choice order: global ignore setting or channel override, then the provider's
		 * "cdc" codec mapping, then the app setting, then RTSP URLs go to VLC; 4 is treated as 0
		 * at each step and anything unmatched uses ExoPlayerEngine.
		 */
		public final PlaybackEngine create(PlaybackController config, PlaybackEngine current) {
			int engine;
			// Engine numbers: 1 ExoPlayerEngine, 3 VlcPlayer, 5 VideoSurfacePlayer, 6
			// LegacyExoEngine, anything else ExoPlayerEngine logged as default; 0 means nothing
			// decided yet, so each later step runs only while it stays 0.
			if(Settings.getBoolean(Settings.ignoreChannelPlayer, false, 1, null)) {
				engine = 0;
			} else {
				engine = PlaybackManager.engineOverrides.getEngine(config.channel);
			}
			if(engine == 4) {
				engine = 0;
			}
			if(engine == 0) {
				Map<String, Pair<Integer, Integer>> codecs = Settings.codecs;
				// The provider's cdc property is a key into Settings.codecs, whose pair's first
				// value is an engine number; with no provider or property the lookup uses a null
				// key.
				ProviderRepository.Provider entry = ProviderRepository.findProviderEntry(ProviderRepository.INSTANCE, config.channel, false, 2);
				ConcurrentHashMap<String, String> properties;
				String codec;
				if(entry != null && (properties = entry.properties) != null) {
					codec = properties.get("cdc");
				} else {
					codec = null;
				}
				Pair preferred = codecs.get(codec);
				if(preferred != null) {
					engine = ((Number) preferred.getFirst()).intValue();
					if(engine == 4) {
						engine = 0;
					}
				}
			}
			if(engine == 0) {
				engine = Settings.playerEngine.getIntValue();
			}
			if(engine == 0) {
				String url = config.channel.url;
				// A URL that starts with lowercase rtsp and has no engine chosen so far goes to
				// VLC.
				if(url != null && StringsKt.startsWith(url, "rtsp", false)) {
					engine = 3;
				}
			}
			PlaybackEngine result;
			if(engine == 1) {
				AnalyticsLogger.logEvent("use_codec", "codec", "exo");
				// The current engine is kept when it is of the chosen type and its initialize
				// accepts the controller; otherwise a new engine is built and activate tears the
				// current one down.
				result = reuse(current instanceof ExoPlayerEngine ? (ExoPlayerEngine) current : null, config);
				if(result == null) {
					result = new ExoPlayerEngine(config);
					activate(result, current, config);
				}
			} else if(engine == 3) {
				AnalyticsLogger.logEvent("use_codec", "codec", "vlc");
				result = reuse(current instanceof VlcPlayer ? (VlcPlayer) current : null, config);
				if(result == null) {
					result = new VlcPlayer(config);
					activate(result, current, config);
				}
			} else if(engine == 5) {
				AnalyticsLogger.logEvent("use_codec", "codec", "system");
				result = reuse(current instanceof VideoSurfacePlayer ? (VideoSurfacePlayer) current : null, config);
				if(result == null) {
					result = new VideoSurfacePlayer(config);
					activate(result, current, config);
				}
			} else if(engine == 6) {
				AnalyticsLogger.logEvent("use_codec", "codec", "exo1");
				result = reuse(current instanceof LegacyExoEngine ? (LegacyExoEngine) current : null, config);
				if(result == null) {
					result = new LegacyExoEngine(config);
					activate(result, current, config);
				}
			} else {
				AnalyticsLogger.logEvent("use_codec", "codec", "default");
				result = reuse(current instanceof ExoPlayerEngine ? (ExoPlayerEngine) current : null, config);
				if(result == null) {
					result = new ExoPlayerEngine(config);
					activate(result, current, config);
				}
			}
			return result;
		}

		/** create, under the name the playback starter calls. */
		public final PlaybackEngine createEngine(PlaybackController config, PlaybackEngine current) {
			return create(config, current);
		}

		public final PlaybackEngine activate(PlaybackEngine engine, PlaybackEngine previous, PlaybackController config) {
			// The old engine is released before stop closes it, and both happen before the new
			// engine opens.
			if(previous != null) {
				previous.release();
				previous.stop();
			}
			if(!engine.opened) {
				engine.opened = true;
				engine.open();
			}
			// initialize's result is not checked here, unlike in reuse.
			engine.initialize(config);
			return engine;
		}

		public final PlaybackEngine reuse(PlaybackEngine engine, PlaybackController config) {
			// A null candidate or a false initialize gives null.
			return engine != null && engine.initialize(config) ? engine : null;
		}
	}

}
