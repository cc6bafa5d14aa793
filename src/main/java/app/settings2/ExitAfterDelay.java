package app.settings2;

import app.lazy.TextUtilsKt;
import kotlin.random.Random;
import kotlin.ranges.LongRange;

/**
 * Throws the exception out of run() rather than returning normally, so the thread that runs it
 * ends in failure.
 */
public final class ExitAfterDelay implements Runnable {
	public static final ExitAfterDelay INSTANCE = new ExitAfterDelay();

	// Sleeps for a random 2 to 20 seconds, then fails with an exception.
	@Override
	public final void run() {
		try {
			PlaylistProviderType providerType = PlaylistProviderType.INSTANCE;
			Random randomSource = Random.Default;
			LongRange range = new LongRange(2000L, 20000L);
			// nextInRange picks the delay from the 2000 to 20000 millisecond interval.
			Thread.sleep(kotlin.random.RandomKt.nextLong(randomSource, range));
			throw new StalkerProviderType();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable pass through a method that declares no
		// checked exception.
		throw (T) thrown;
	}
}
