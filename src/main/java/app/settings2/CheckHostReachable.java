/*
 * Resolves a host name with InetAddress.getByName and reports the outcome by posting
 * onResult(true) or onResult(false) to the main-thread Handler that CrashReporter holds lazily.
 * Because the lookup can block on the network, invoke must run off Android's main thread. Only an
 * UnknownHostException counts as failure; a name that resolves is reported as true without any
 * connection being made.
 */
package app.settings2;

import android.os.Handler;

import java.net.InetAddress;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckHostReachable extends Lambda implements Function0 {
	public final String host;
	public final Function1<Boolean, Unit> onResult;

	public CheckHostReachable(String host, Function1<? super Boolean, Unit> function1) {
		super(0);
		this.host = host;
		this.onResult = (Function1<Boolean, Unit>) function1;
	}

	@Override
	public Object invoke() {
		try {
			InetAddress.getByName(host);
			CrashReporter reporter = CrashReporter.INSTANCE;
			Function1<Boolean, Unit> function1 = onResult;
			TrueCallbackRunner trueCallbackRunner = new TrueCallbackRunner(null, null, null, function1);
			// The delay is fixed at -1, so the check below always posts the callback without
			// delay.
			Integer num = -1;
			long longValue = num != null ? num.longValue() : 0;
			if (longValue <= 0) {
				((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(trueCallbackRunner);
			} else {
				((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(trueCallbackRunner, longValue);
			}
		} catch (UnknownHostException e) {
			// An unresolvable name reaches onResult as false, still on the main thread.
			CrashReporter reporter2 = CrashReporter.INSTANCE;
			Function1<Boolean, Unit> function12 = onResult;
			FalseCallbackRunner falseCallbackRunner = new FalseCallbackRunner(null, null, null, function12);
			Integer num2 = -1;
			long longValue2 = num2 != null ? num2.longValue() : 0;
			if (longValue2 <= 0) {
				((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(falseCallbackRunner);
			} else {
				((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(falseCallbackRunner, longValue2);
			}
		}
		return Unit.INSTANCE;
	}
}
