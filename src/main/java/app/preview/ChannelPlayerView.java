/*
 * Builds one channel tile for the studio screen. It inflates a layout holding a SurfaceView, a
 * VideoView and caption views, then picks a PlayerBase implementation from the device-type
 * setting. bind records the channel and program and posts a PlayerSetupTask to the main handler.
 * That task wires the player to the tile's surfaces and loads the stream supplied by a
 * ChannelSourceProvider.
 */
package app.preview;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

import app.channel.Channel;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.player3.HlsPlayer;
import app.player3.NativePlayer;
import app.player3.PlayerBase;
import app.player3.SurfacePlayer;
import app.player3.VlcPlayer;
import app.settings.Settings;
import app.settings2.AppUi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import wl.ztv.R;

public class ChannelPlayerView
        extends FrameLayout {
	public final SurfaceView surfaceView1;
	public final VideoView videoView1;
	public final TextView textIndex;
	public final View textHolder;
	public final ChannelIconView channelIcon;
	public final TextView channelTitle;
	public final TextView showTitle;
	public final PlayerBase player;
	/** The tile's player under the name the studio screen uses. */
	public final PlayerBase playback;
	/** Set once the tile's playback was stopped for good. */
	public boolean paused;

	public Channel channel;
	public EpgProgram epg;
	public boolean playing;

	// bit 4 of the mask means the default style is used
	public ChannelPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
		// When mask has the 4 bit set, defStyleAttr is replaced with 0; attrs is not forwarded in
		// either case.
		super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
		View.inflate(context, R.layout.studio_screen_video, this);

		surfaceView1 = (SurfaceView) findViewById(R.id.surface_view);
		videoView1 = (VideoView) findViewById(R.id.video_view);
		View findViewById = findViewById(R.id.text_index);
		textIndex = (TextView) findViewById;
		textHolder = findViewById(R.id.text_holder);
		channelIcon = (ChannelIconView) findViewById(R.id.channel_icon_view);
		channelTitle = (TextView) findViewById(R.id.channel_title);
		showTitle = (TextView) findViewById(R.id.broadcast_title);

		int mode = Settings.deviceType.getMode();
		// mode 0 picks the player automatically
		if (mode == 0) {
			// Amazon devices, matched by an AFT model prefix or by the manufacturer name ignoring
			// case, map to 1, as does any non-TV mode; everything else stays 0.
			boolean isLegacyATV = StringsKt.startsWith(Build.MODEL, "AFT", true) ||
					StringsKt.equals(Build.MANUFACTURER, "amazon", true);
			if (isLegacyATV || !AppUi.INSTANCE.isTvMode()) {
				mode = 1;
			} else {
				mode = 0;
			}
		}
		// Modes 3, 5 and 6 choose the VLC, native and surface players. Any other value falls to
		// the default HlsPlayer, and that includes both results of the automatic branch, 0 and 1.
		switch (mode) {
			case 3:
				player = new VlcPlayer(context);
				break;
			case 5:
				player = new NativePlayer(context);
				break;
			case 6:
				player = new SurfacePlayer(context);
				break;
			default:
				player = new HlsPlayer(context, false);
				break;
		}
		// Tiles start with sound; the studio screen sets each tile's volume as focus moves.
		player.startMuted = false;
		this.playback = player;
	}

	public final void bind(Channel channel, EpgProgram epg, Function0<Unit> onReady) {
		Channel oldChannel = this.channel;
		// This is true only when a different channel was already bound, which makes the setup task
		// halt the running playback before loading the new source. The first bind, or rebinding
		// the same channel, skips the halt.
		boolean playing = oldChannel != null && !Intrinsics.areEqual(oldChannel, channel);
		this.channel = channel;
		this.epg = epg;
		// The 50 ms delay is positive, so the task always goes through postDelayed. The task holds
		// the view weakly and does nothing if the tile is detached by the time it runs.
		long delay = Integer.valueOf(50).longValue();
		PlayerSetupTask task = new PlayerSetupTask(null, new WeakReference<>(this), null,
				this, playing, onReady, epg, channel);
		if (delay <= 0L) {
			((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
		} else {
			((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
		}
	}

	public final Channel getChannel() {
		return channel;
	}

	public final ChannelIconView getChannelIcon() {
		return channelIcon;
	}

	public final TextView getChannelTitle() {
		return channelTitle;
	}

	public final EpgProgram getEpg() {
		return epg;
	}

	public final PlayerBase getPlayer() {
		return player;
	}

	public final TextView getShowTitle() {
		return showTitle;
	}

	public final View getTextHolder() {
		return textHolder;
	}

	public final TextView getTextIndex() {
		return textIndex;
	}
}
