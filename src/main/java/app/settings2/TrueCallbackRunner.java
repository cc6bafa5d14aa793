package app.settings2;

import app.config.CrashReporter;
import functions.UnaryFunction;

import java.lang.ref.WeakReference;

public final class TrueCallbackRunner implements Runnable {
	public final UnaryFunction callback;

	/**
	 * The three weak references are ignored; only the callback is kept.
	 */
	public TrueCallbackRunner(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, UnaryFunction function1) {
		this.callback = function1;
	}

	@Override
	public final void run() {
		try {
			// Exceptions are reported instead of being thrown, so a failing callback cannot crash
			// the handler thread.
			callback.invoke(Boolean.TRUE);
		} catch (Exception e) {
			CrashReporter.INSTANCE.reportCrash(e, null);
		}
	}
}
