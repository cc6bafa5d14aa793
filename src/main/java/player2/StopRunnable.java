/*
 * Tells the player's activity that the video output changed; VlcPlayer posts it to the main
 * handler on its output event, and any exception goes to the crash reporter.
 */
package player2;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

public final class StopRunnable implements Runnable {

	public final VlcPlayer player;

	public final void run() {
		try {
			this.player.config.activity.onVideoOutputChanged();
		} catch (final Exception ex) {
			CrashReporter.INSTANCE.reportCrash(ex, null);
		}
	}

	public StopRunnable(
			final WeakReference first,
			final WeakReference second,
			final WeakReference third,
			final VlcPlayer player) {
		this.player
				= player;
	}
}
