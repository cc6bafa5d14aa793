/*
 * Starts or retargets the video preview of a ShowDescriptionView for one request. Stale requests
 * and detached views are dropped. The first live request builds a player from the preview codec
 * setting and stores it in the view's pendingUpdate. Every live request then hides the preview,
 * halts the player and opens the new URL. Through PreviewStartTask, set as the player's
 * onFinished, ShowInfoUpdateTask later shows the preview again.
 */
package app.preview;

import android.view.SurfaceView;
import android.view.View;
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

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class PreviewPlayerTask
        implements Runnable {
	public final WeakReference viewRef;
	public final int requestId;
	public final ShowDescriptionView showView;
	public final String mediaUrl;
	public final Channel channel;
	public final EpgProgram epg;

	public PreviewPlayerTask(WeakReference infoUpdateTaskRef,
	                         WeakReference viewRef, WeakReference startTaskRef,
	                         int requestId, ShowDescriptionView showView, String mediaUrl, Channel channel,
	                         EpgProgram epg) {
		this.viewRef = viewRef;
		this.requestId = requestId;
		this.showView = showView;
		this.mediaUrl = mediaUrl;
		this.channel = channel;
		this.epg = epg;
	}

	@Override
	public void run() {
		try {
			if (viewRef != null) {
				View view = (View) viewRef.get();
				if ((view == null) || (!(view.isAttachedToWindow()))) {
					return;
				}
			}

			// a newer preview request replaced this one
			if (requestId != showView.requestCounter.get()) {
				return;
			}

			// The player is created once and then reused; while pendingUpdate is set, the codec
			// setting is not read again.
			if (showView.pendingUpdate == null) {
				View vPreview = showView.getVideoPreview();
				PlayerBase player;
				switch (showView.getCodecForPreview()) {
					case 3:
						player = new VlcPlayer(showView.getContext());
						break;
					case 5:
						player = new NativePlayer(showView.getContext());
						break;
					case 6:
						player = new SurfacePlayer(showView.getContext());
						break;
					case 1:
						player = new HlsPlayer(showView.getContext(),
								Settings.getBoolean(Settings.liveKey, false, 1, null));
						break;
					default:
						player = new NativePlayer(showView.getContext());
						break;
				}
				player.onFinished = new PreviewStartTask(showView);
				// Only one output is attached, chosen by the type of the preview view; any other
				// view type gets neither.
				if (vPreview instanceof VideoView) {
					player.videoView = (VideoView) vPreview;
				} else if (vPreview instanceof SurfaceView) {
					player.surfaceView = (SurfaceView) vPreview;
				}
				player.prepare();
				// Sound stays off when the preview is blocked or the live setting is off, and is
				// on only when both allow it.
				player.startMuted = showView.previewBlocked || !(Settings.getBoolean(Settings.liveKey, false, 1, null));

				showView.pendingUpdate = player;
			}

			if (showView.numberText != null) {
				showView.numberText.setText("");
			}
			View videoPreview = showView.getVideoPreview();
			if (videoPreview != null) {
				// Alpha 0 keeps the preview hidden while the new stream opens; ShowInfoUpdateTask
				// sets it back to 1.
				videoPreview.setAlpha(0);
			}
			if (showView.pendingUpdate != null) {
				showView.pendingUpdate.halt();
			}
			if (showView.pendingUpdate != null) {
				showView.pendingUpdate.open(mediaUrl, channel, epg);
			}
		} catch (Exception e) {
			CrashReporter.INSTANCE.reportCrash(e, null);
		}
	}
}
