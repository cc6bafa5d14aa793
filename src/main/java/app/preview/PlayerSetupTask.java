/*
 * Carries one bind request from ChannelPlayerView. When run, it prepares the tile's player,
 * attaches the tile's surfaces and starts loading from a ChannelSourceProvider.
 */
package app.preview;

import android.view.View;

import java.lang.ref.WeakReference;

import app.channel.Channel;
import app.config.CrashReporter;
import app.epg2.EpgProgram;

import kotlin.jvm.functions.Function0;

public final class PlayerSetupTask
        implements Runnable {
	public final WeakReference viewRef;
	public final ChannelPlayerView playerView;
	public final boolean playing;
	public final Function0 onReady;
	public final EpgProgram epg;
	public final Channel channel;

	public PlayerSetupTask(WeakReference onReadyRef,
	                       WeakReference viewRef,
	                       WeakReference playerViewRef,
	                       ChannelPlayerView playerView, boolean playing, Function0 onReady,
	                       EpgProgram epg, Channel channel) {
		this.viewRef = viewRef;
		this.playerView = playerView;
		this.playing = playing;
		this.onReady = onReady;
		this.epg = epg;
		this.channel = channel;
	}

	@Override
	public void run() {
		try {
			if (viewRef != null) {
				View view = (View) viewRef.get();
				// A tile that was collected or detached during the post delay is skipped entirely,
				// so onReady is not called.
				if ((view == null) || (!(view.isAttachedToWindow()))) {
					return;
				}
			}

			playerView.getPlayer().prepare();
			playerView.getPlayer().surfaceView = playerView.surfaceView1;
			playerView.getPlayer().videoView = playerView.videoView1;
			// Halts what the tile was playing when bind saw a channel change, before the new
			// source is set.
			if (playing) {
				playerView.getPlayer().halt();
			}
			playerView.getPlayer().sourceProvider = new ChannelSourceProvider(epg, channel);
			playerView.getPlayer().load(false);
			if (onReady != null) {
				onReady.invoke();
			}
		} catch (Exception e) {
			CrashReporter.INSTANCE.reportCrash(e, null);
		}
	}
}
