/*
 * PlaybackEngine backed by an Android VideoView, whose MediaPlayer is reachable only after
 * PreparedHandler stores it. initialize finds the channel's provider and collects its user agent,
 * referer and extra headers parsed from its "http" attribute. openUrl merges these into the
 * request, installs this package's four listeners and starts the view. While mediaPlayer is null,
 * the queries fall back to defaults such as position 0 or speed 1.0; pause and close null it
 * again. serverDied, set by ErrorHandler, makes initialize fail until open clears it.
 */
package app.mediasource;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.SyncParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.config.CrashReporter;
import app.model.ProviderTag;
import app.player.PlaybackController;
import app.provider.ChannelSource;
import app.provider.PlaybackEngine;
import app.provider.ProviderRepository;
import app.settings2.JsonStreams;
import status.PlayerStatus;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

public final class VideoSurfacePlayer extends PlaybackEngine {

	/**
	 * Extra request headers from the provider's "http" attribute, empty until initialize; openUrl
	 * copies them into a new map, so its overrides never change this one.
	 */
	public Map<String, String> headers;
	/**
	 * Flipped on each onStopped call; true means the player volume was set to 0.
	 */
	public boolean muted;
	public boolean buffering;
	public String referer;
	public String userAgent;
	/**
	 * The views' sysSubtitleView, which TimedTextHandler writes and openUrl clears.
	 */
	public final TextView subtitleView;

	public boolean serverDied;
	/**
	 * Stored by PreparedHandler and cleared by pause and close; the methods here check it for null
	 * before use.
	 */
	public MediaPlayer mediaPlayer;

	public final VideoView videoView;

	/**
	 * Resets the shared views for VideoView playback: it clears the surfaces, hides the other
	 * subtitle view and the overlay, and shows an emptied sysSubtitleView. obtainVideoView runs
	 * inside the super call on the same lazily held views object, so vs.videoView has already been
	 * created if it was missing.
	 */
	public VideoSurfacePlayer(PlaybackController config) {
		super(config, config.views.getValue().surfaceHolder, obtainVideoView(config.views.getValue()));
		PlaybackController.PlayerViews vs = config.views.getValue();
		vs.clearSurface();
		vs.clearSecondarySurfaces();
		vs.subtitleView.setVisibility(View.GONE);
		vs.sysSubtitleView.setText("");
		vs.sysSubtitleView.setVisibility(View.VISIBLE);
		VideoView vv = vs.videoView;
		if (vv != null) { vv.setVisibility(View.VISIBLE); }
		View ov = vs.overlayView;
		if (ov != null) { ov.setVisibility(View.GONE); }
		this.videoView = vv;
		TextView sv = config.views.getValue().sysSubtitleView;
		this.subtitleView = sv;
		this.headers = MapsKt.emptyMap();


	}

	// Returns the views' VideoView, creating and attaching a centered one when missing.
	private static VideoView obtainVideoView(PlaybackController.PlayerViews views) {
		VideoView videoView = views.videoView;
		if (videoView == null) {
			videoView = new VideoView(views.activity);
			FrameLayout surfaceHolder = views.surfaceHolder;
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
			params.gravity = 17;
			// Storing the new view back in views lets later players reuse it instead of adding
			// another.
			surfaceHolder.addView(videoView, params);
			views.videoView = videoView;
		}
		return videoView;
	}

	@Override
	public void onTrackSelected(int type, int id) {
		final MediaPlayer player = mediaPlayer;
		if (player != null) {
			player.selectTrack(id);
		}
	}


	@Override
	public void onSpeedChanged(double value) {
		// PlaybackParams need API 23, so on older devices a speed change has no effect.
		if (Build.VERSION.SDK_INT >= 23) {
			PlaybackParams playbackParams = null;
			if (mediaPlayer != null) {
				playbackParams = mediaPlayer.getPlaybackParams();
			}
			if (playbackParams != null) {
				// The changed params are passed back to the player.
				playbackParams.setSpeed((float) value);
				mediaPlayer.setPlaybackParams(playbackParams);
			}
		}
	}

	@Override
	public void release() { videoView.stopPlayback(); }

	@Override
	public PlayerStatus createDefaultOptions() {
		// viewLeft and viewTop hold the video width and height copied in PreparedHandler, so the
		// pair is the video's pixel size.
		Pair<Integer, Integer> videoSize = new Pair<Integer, Integer>(viewLeft, viewTop);
		Integer channelCount = null;
		// Any exception while probing tracks leaves channelCount null.
		try {
			MediaPlayer.TrackInfo[] trackInfo = null;
			if (mediaPlayer != null) {
				trackInfo = mediaPlayer.getTrackInfo();
			}
			if (trackInfo != null) {
				Integer selectedTrack = null;
				if (mediaPlayer != null) {
					selectedTrack = mediaPlayer.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
				}
				// The selected audio index must lie inside the track array: 2 with three tracks
				// passes, while a negative index fails and leaves channelCount null.
				if (selectedTrack != null && selectedTrack >= 0 && selectedTrack <= trackInfo.length - 1)  {
					if (trackInfo[selectedTrack].getFormat() != null && trackInfo[selectedTrack].getFormat().containsKey("channel-count")) {
						channelCount = trackInfo[selectedTrack].getFormat().getInteger("channel-count");
					}
				}
			}
		} catch (Exception ignored) { }
		// Despite the name this is the frame rate from getAspectRatio.
		double playbackRate = getAspectRatio();
		int videoIndex = config.videoIndex;
		int audioIndex = config.audioIndex;
		int subtitleIndex = config.subtitleIndex;
		return new PlayerStatus(videoSize, null,
			playbackRate,
			channelCount,
			audioIndex,
				videoIndex,
				subtitleIndex, 2);

	}

	@Override
	public void onStopped() {
		// Each call flips muted and then applies it, with volume 0 when now muted and full volume
		// when not.
		muted = !muted;
		if (!muted) {
			if (mediaPlayer != null) {
				mediaPlayer.setVolume(1f, 1f);
			}
		} else {
			if (muted) {
				if (mediaPlayer != null) {
					mediaPlayer.setVolume(0f, 0f);
				}
			}
		}
	}

	@Override
	public boolean initialize(PlaybackController config) {
		// initialize fails while serverDied is set; only open resets the flag.
		if (serverDied) { return false; }
		Channel channel = config.channel;
		ChannelSource provider = ProviderRepository.findProviderForChannel(ProviderRepository.instance, channel, false, 2);
		String str = null;
		this.userAgent = provider == null ? null : provider.getUserAgent(channel);
		this.referer = provider == null ? null : provider.getReferer(channel);
		JsonStreams instance = JsonStreams.instance;
		if (provider != null) {
			ProviderRepository.Provider provider2 = provider.settings;
			// A provider without settings throws NullPointerException here instead of falling back
			// to no headers.
			Objects.requireNonNull(provider2);
			ConcurrentHashMap<String, String> m = provider2.attrs;
			if (m != null) {
				str = m.get("http");
			}
		}
		// With no provider, no attrs or no "http" entry, str stays null and parseMap receives
		// null.
		this.headers = JsonStreams.parseMap(str);
		return true;
	}

	@Override
	public void open() { serverDied = false; }

	@Override
	public void close() {
		// Only drops the player reference; the VideoView is not stopped here.
		mediaPlayer = null;
	}


	@Override
	public int getPlaybackState(){
		// Reports the VideoView's buffered percentage as the state value.
		return videoView.getBufferPercentage();
	}

	@Override
	public long getPosition() {
		// Any exception from the player yields 0 instead of propagating, the same as having no
		// player.
		try {
			if (mediaPlayer != null) {
				return mediaPlayer.getCurrentPosition();
			}
		} catch (Exception ignored) { }
		return 0L;
	}

	@Override
	public double getAspectRatio() {
		if (Build.VERSION.SDK_INT >= 26) {
			try {
				Object object = null;
				Object playing = null;
				// The frames played over the playing time from metrics is preferred, falling back to the
				// sync frame rate.
				if (mediaPlayer != null && (object = mediaPlayer.getMetrics())  != null) {
					playing = ((PersistableBundle) object).get(MediaPlayer.MetricsConstants.PLAYING);
					object = ((PersistableBundle) object).get(MediaPlayer.MetricsConstants.FRAMES);
				}
				Integer num = object instanceof Integer ? (Integer)object: null;
				// A missing or zero playing time skips the division and falls through to
				// SyncParams.
				if (num != null && playing instanceof Number && ((Number) playing).longValue() > 0) {
					// For example, 1500 frames over 60000 ms of playing gives 25.0 frames per
					// second.
					return num * 1000.0 / ((Number) playing).longValue();
				}
			} catch (Exception ignored) { }
		}
		if (Build.VERSION.SDK_INT >= 23) {
			try {
				Float floatObject  = null;
				if (mediaPlayer != null) {
					SyncParams params = mediaPlayer.getSyncParams();
					if (params != null) {floatObject = params.getFrameRate();}
				}
				Float frameRate = floatObject;
				if (frameRate != null) {return frameRate;}
			} catch (Exception ignored) { }
		}
		// 0.0 when neither source gives a value or the device is below API 23.
		return 0.0;
	}

	@Override
	public double getPlaybackRate() {
		try {
			if (Build.VERSION.SDK_INT >= 23) {
				PlaybackParams playParams = null;
				if (mediaPlayer != null) {
					playParams = mediaPlayer.getPlaybackParams();
				}
				if (playParams != null) {
				return playParams.getSpeed();
				}
			}
		} catch (Exception ignored) { }
		// 1.0 whenever there is no player, no params, an older device or an exception.
		return 1.0;
	}

	@Override
	public List<ProviderTag> getTracks(int type) {
		MediaPlayer.TrackInfo[] tracks = null;
		try {
			if (mediaPlayer != null) {
				tracks = mediaPlayer.getTrackInfo();
			}
		} catch (Exception ex) {
			CrashReporter.INSTANCE.reportCrash(ex, null);
		}
		if (tracks == null) {
			return CollectionsKt.emptyList();
		}
		// Type 1 selects track type 2, type 2 selects type 1, and type 3 selects types 3 or 4; any
		// other type keeps -1 for both, which matches no track and gives an empty list.
		int mediaType = -1;
		int otherType = -1;
		if (type != 1) {
			if (type != 2) {
				if (type == 3) {
					mediaType = 3;
					otherType = 4;
				}
			} else {
				mediaType = 1;
			}
		} else {
			mediaType = 2;
		}

		ArrayList<ProviderTag> result = new ArrayList<>();
		int idx = 0;
		// idx counts over all tracks, not only the matching ones, so a tag's position equals the
		// selectTrack index; for track types 1, 2, 2 and type 1, the tags get 1 and 2.
		int lim =  tracks.length - 1;
		if (lim < 0) {
			return result;
		}
		for (;;) {
			final MediaPlayer.TrackInfo info = tracks[idx];
			if (info.getTrackType() == mediaType || info.getTrackType() == otherType) {
				Object mediaFormat = info.getFormat();
				if (mediaFormat == null) {
					// A null format shows as an empty string, so the label becomes the language
					// followed by a space.
					mediaFormat = "";
				}
				result.add(new ProviderTag(idx, info.getLanguage() + ' ' + mediaFormat, null, null, 12));
			}
			if (idx == lim) {
				break;
			}
			++idx;
		   }
		return result;
	}

	@Override
	public int getStatus() {
		// 3 while the view plays, otherwise 2 while InfoHandler reports buffering, otherwise 1.
		return videoView.isPlaying() ? 3 : buffering ? 2 : 1;
	}

	@Override
	public boolean isPlaying() { return videoView.isPlaying() ? false : true; }

	@Override
	public boolean isPrepared() {
		// True from PreparedHandler storing a player until pause or close clears it.
		return mediaPlayer != null ? true : false;
	}

	@Override
	public void play() {
		PlaybackManager instance = PlaybackManager.instance;
		// Setting "121" with a default of 100 is scaled to a fraction, so 80 gives 0.8 on both
		// channels; with no prepared player nothing changes.
		float volume = PlaybackManager.liveService.getInt("121", 100) / 100f;
		MediaPlayer player = mediaPlayer;
		if (player != null) {
			player.setVolume(volume, volume);
		}
	}

	@Override
	public void pause() {
		videoView.stopPlayback();
		// The view released its player; the next onPrepared sets a fresh one.
		mediaPlayer = null;
	}

	@Override
	public void openFullScreen(boolean fullscreen) {
		// The base class handles the request when entering full screen or when the view is not
		// playing; leaving full screen during playback does nothing.
		if (fullscreen
				|| !videoView.isPlaying()) {
			super.openFullScreen(fullscreen);
		}
	}

	@Override
	public boolean openUrl(String url) {
		// Stopping first releases any previous player before the new URI is set.
		videoView.stopPlayback();
		HashMap<String, String> headers= new HashMap<String, String>();
		// User-Agent and Referer are put after the provider headers, so they replace any
		// same-named entries.
		headers.putAll(this.headers);
		if (userAgent != null) {
			headers.put("User-Agent", userAgent);
		}
		if (referer != null) {
			headers.put("Referer", referer);
		}
		videoView.setVideoURI(Uri.parse(url), headers);

		// These handlers feed state back into this object: PreparedHandler sets mediaPlayer,
		// ErrorHandler serverDied and InfoHandler buffering.
		videoView.setOnPreparedListener(new PreparedHandler(this));
		videoView.setOnErrorListener(new ErrorHandler(this));
		videoView.setOnInfoListener(new InfoHandler(this));
		videoView.setOnCompletionListener(new CompletionHandler(this));
		// Clears any cue left from the previous stream.
		subtitleView.setText("");
		videoView.start();
		return true;
	}

	@Override
	public void markActivity(boolean active) {
		super.markActivity(active);
		// After the base class handles the change, active pauses the view and inactive resumes it.
		if (active) {
			videoView.pause();
		} else {
			videoView.start();
		}
	}

	@Override
	public void seekTo(long position) {
		// When not excluded, the seek goes straight to the player offset by the last reopen's
		// shift; with no prepared player it is dropped.
		if (!isExcluded()) {
			if (mediaPlayer != null) {
				// For example, position 90000 with shiftMs 60000 seeks to 30000.
				mediaPlayer.seekTo((int) (position - config.shiftMs));
			}
		} else {
			// Otherwise the stream is reopened at the position: isPrepared is set before
			// scheduling and is cleared again if formatPosition yields no URL, and SeekTask also
			// clears it when reopening.
			config.isPrepared = true;
			PlaybackManager.instance.scheduleCallback(10, new Function0() {
				@Override
				public Object invoke() {
					String url = config.formatPosition(position);
					if (url == null) {
						config.isPrepared = false;
					} else {
						CrashReporter reporter = CrashReporter.INSTANCE;
						// The delay is -1, so SeekTask is posted without delay and runs
						// stopPlayback and openUrl through the main handler.
						long delay = Integer.valueOf(-1).longValue();
						SeekTask task = new SeekTask(null, null, null, VideoSurfacePlayer.this, position, url);
						// Reopens the stream on the main thread handler
						if (delay <= 0L) {
							((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
						} else {
							((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
						}
					}
					return Unit.INSTANCE;
				}
			});
		}
	}
}
