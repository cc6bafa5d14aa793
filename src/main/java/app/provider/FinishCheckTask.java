/*
 * Runnable that seeks the engine's activity to a saved position unless the weakly held activity
 * has been collected or is finishing.
 */
package app.provider;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class FinishCheckTask implements Runnable {
	public final WeakReference activityRef;
	public final PlaybackEngine player;
	public final long position;

	public FinishCheckTask(
			WeakReference reference,
			WeakReference reference1,
			WeakReference activityRef,
			PlaybackEngine player,
			long position
	) {
		this.activityRef = activityRef;
		this.player = player;
		this.position = position;
	}

	@Override
	public final void run() {
		try {
			WeakReference activityRef = this.activityRef;
			boolean active = true;
			// Without a reference there is nothing to check and the restore goes ahead.
			if(activityRef != null) {
				Activity activity = (Activity) activityRef.get();
				if(activity == null || activity.isFinishing()) {
					active = false;
				}

				if(!active) {
					return;
				}
			}

			// The restore goes through the engine controller's activity; the weak reference only
			// decides whether it runs.
			this.player.config.activity.restorePosition(this.position);
		} catch (Exception e) {
			CrashReporter.INSTANCE.report(e, null);
		}

	}
}
