/*
 * Shows a ShowDescriptionView's preview once the player's onFinished callback has fired. It hides
 * the poster and fills the number text with formatted status built from the player's video size
 * values and audio track count.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

import kotlin.Pair;
import kotlin.Triple;

import status.PlayerStatus;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowInfoUpdateTask
        implements Runnable {
	public final ShowDescriptionView showView;

	public ShowInfoUpdateTask(WeakReference showPlayerTaskRef,
	                          WeakReference viewRef,
	                          WeakReference startTaskRef,
	                          ShowDescriptionView showView) {
		this.showView = showView;
	}

	@Override
	public void run() {
		try {
			View videoPreview = showView.getVideoPreview();
			if (videoPreview != null) {
				videoPreview.setAlpha(1);
			}
			ImageView poster = showView.getPoster();
			if (poster != null) {
				// INVISIBLE keeps the poster's layout space when posters are allowed always;
				// otherwise GONE removes it.
				poster.setVisibility(showView.getPosterAllowedAlways()
						? View.INVISIBLE : View.GONE);
			}
			if (showView.numberText != null && showView.pendingUpdate != null) {
				Triple videoSize = showView.pendingUpdate.getVideoSize();
				// No status text is set when the player reports no video size, so the text cleared
				// by PreviewPlayerTask stays empty.
				if (videoSize != null) {
					PlayerStatus playerStatus = new PlayerStatus(new Pair(videoSize.getFirst(), videoSize.getSecond()), null,
							(Double) videoSize.getThird(), null, showView.pendingUpdate == null
							? null : showView.pendingUpdate.getAudioTrackCount(), null, null, 106);
					showView.numberText.setText(playerStatus.format(showView.getContext()));
				}
			}
		} catch (Exception e) {
			CrashReporter.INSTANCE.reportCrash(e, null);
		}
	}
}
