/*
 * Acts as the preview player's onFinished callback: each call builds a ShowInfoUpdateTask for the
 * same view and hands it to the main handler.
 */
package app.preview;

import android.os.Handler;

import app.config.CrashReporter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class PreviewStartTask
        extends Lambda
        implements Function0 {
	public final ShowDescriptionView showView;

	public PreviewStartTask(ShowDescriptionView showView) {
		super(0);
		this.showView = showView;
	}

	@Override
	public Object invoke() {
		// The delay is -1, so the task is always posted without a delay.
		long delay = Integer.valueOf(-1).longValue();
		ShowInfoUpdateTask task = new ShowInfoUpdateTask(null, null, null, showView);
		// runs the info update on the main thread
		if (delay <= 0L) {
			((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
		} else {
			((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
		}
		return Unit.INSTANCE;
	}
}
