/*
 * No-argument callback that asks the playback controller for a stream URL and, when one comes
 * back, queues a PlayChannelTask with that URL, the cast player and the controller on the
 * main-thread handler.
 */
package app.provider;

import android.os.Handler;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.player.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

public final class CastStartAction extends Lambda implements Function0 {
	public final PlaybackController config;
	public final CastPlayer castSession;

	public CastStartAction(
			PlaybackController config,
			CastPlayer castSession
	) {
		super(0);
		this.config = config;
		this.castSession = castSession;
	}

	@Override
	public Object invoke() {
		// A null result means nothing is queued; invoke returns Unit either way.
		String url = PlaybackController.formatPositionDefault(this.config, 0L, 1);

		if(url != null) {
			PlaybackController config = this.config;
			PlayerActivity activity = config.activity;
			CastPlayer castSession = this.castSession;
			// The delay is -1, so the immediate post branch is taken.
			long delayMillis = Integer.valueOf(-1).longValue();
			// Weak, so the queued task does not keep the activity alive; null when the controller
			// has no activity.
			WeakReference reference = activity != null ? new WeakReference<>(activity) : null;
			PlayChannelTask task = new PlayChannelTask(null, null, reference, castSession, config, url);
			if(delayMillis <= 0L) {
				((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
			} else {
				((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delayMillis);
			}
		}

		return Unit.INSTANCE;
	}
}
