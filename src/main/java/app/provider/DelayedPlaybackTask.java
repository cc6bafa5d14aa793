/*
 * Runnable that opens a URL on an engine, then, when a resume position above one second is given
 * and isExcluded is false, queues a FinishCheckTask on the main handler to restore it, and finally
 * runs onOpened.
 */
package app.provider;

import android.os.Handler;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import kotlin.Lazy;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.jvm.functions.Function0;

public final class DelayedPlaybackTask implements Runnable {
	public final PlaybackEngine engine;
	public final String url;
	public final long position;
	public final Function0 onOpened;

	public DelayedPlaybackTask(
			WeakReference reference,
			WeakReference reference1,
			WeakReference reference2,
			PlaybackEngine engine,
			String url,
			long position,
			Function0 onOpened
	) {
		this.engine = engine;
		this.url = url;
		this.position = position;
		this.onOpened = onOpened;
	}

	@Override
	public final void run() {
		// An exception from openUrl or from the scheduling skips onOpened and is only reported.
		try {
			this.engine.openUrl(this.url);
			// Example: position 1000 restores nothing, 1001 schedules a restore.
			if(this.position > 1000L && !this.engine.isExcluded()) {
				PlayerActivity activity = this.engine.config.activity;
				// -1 selects the immediate post.
				long delayMillis = Integer.valueOf(-1).longValue();
				WeakReference activityRef = activity != null ? new WeakReference<>(activity) : null;
				FinishCheckTask task = new FinishCheckTask(null, null, activityRef, this.engine, this.position);
				if(delayMillis <= 0L) {
					((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
				} else {
					((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delayMillis);
				}
			}

			this.onOpened.invoke();
		} catch (Exception e) {
			CrashReporter.INSTANCE.report(e, null);
		}

	}
}
