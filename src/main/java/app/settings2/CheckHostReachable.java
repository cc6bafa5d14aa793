package app.settings2;

import android.os.Handler;

import java.net.InetAddress;
import java.net.UnknownHostException;

import app.collections.LambdaBase;
import app.config.CrashReporter;
import core.LazyValue;
import core.VoidResult;
import functions.NullaryFunction;
import functions.UnaryFunction;

public final class CheckHostReachable extends LambdaBase implements NullaryFunction {
	public final String host;
	public final UnaryFunction<Boolean, VoidResult> onResult;

	/**
	 * Resolves the host by name and sends the result to the main thread: true when it resolves,
	 * false when it is unknown.
	 */
	public CheckHostReachable(String host, UnaryFunction<? super Boolean, VoidResult> function1) {
		super(0);
		this.host = host;
		this.onResult = (UnaryFunction<Boolean, VoidResult>) function1;
	}

	@Override
	public Object invoke() {
		try {
			// A blocking DNS lookup, so this must not run on the main thread.
			InetAddress.getByName(host);
			CrashReporter reporter = CrashReporter.INSTANCE;
			UnaryFunction<Boolean, VoidResult> function1 = onResult;
			TrueCallbackRunner trueCallbackRunner = new TrueCallbackRunner(null, null, null, function1);
			// Delay is fixed at -1, so the callback is always posted with no delay.
			Integer num = -1;
			long longValue = num != null ? num.longValue() : 0;
			if (longValue <= 0) {
				((Handler) ((LazyValue) CrashReporter.mainHandler).getValue()).post(trueCallbackRunner);
			} else {
				((Handler) ((LazyValue) CrashReporter.mainHandler).getValue()).postDelayed(trueCallbackRunner, longValue);
			}
		} catch (UnknownHostException e) {
			CrashReporter reporter2 = CrashReporter.INSTANCE;
			UnaryFunction<Boolean, VoidResult> function12 = onResult;
			FalseCallbackRunner falseCallbackRunner = new FalseCallbackRunner(null, null, null, function12);
			Integer num2 = -1;
			long longValue2 = num2 != null ? num2.longValue() : 0;
			if (longValue2 <= 0) {
				((Handler) ((LazyValue) CrashReporter.mainHandler).getValue()).post(falseCallbackRunner);
			} else {
				((Handler) ((LazyValue) CrashReporter.mainHandler).getValue()).postDelayed(falseCallbackRunner, longValue2);
			}
		}
		return VoidResult.INSTANCE;
	}
}
