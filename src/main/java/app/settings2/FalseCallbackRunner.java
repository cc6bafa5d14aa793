/*
 * Runnable that calls the stored callback with false and passes any Exception it throws to
 * CrashReporter, so it does not reach the thread. CheckHostReachable posts it when a host name
 * cannot be resolved.
 */
package app.settings2;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

public final class FalseCallbackRunner implements Runnable {
	public final Function1 callback;

	public FalseCallbackRunner(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function1 function1) {
		this.callback = function1;
	}

	@Override
	public final void run() {
		try {
			callback.invoke(Boolean.FALSE);
		} catch (Exception e) {
			CrashReporter.INSTANCE.reportCrash(e, null);
		}
	}
}
