/*
 * Converts minutes, seconds and days to milliseconds and picks random durations, each by
 * delegating to Closeables; toMillis and seconds give the same result.
 */
package app.lazy;

/**
 * Durations in milliseconds: the time helpers of Closeables under the names the Java and Kotlin
 * callers use (Kotlin can't name the Closeables file facade).
 */
public final class Durations {
    private Durations() {
    }

    public static long minutes(Number minutes) {
        // Takes any Number, so Int, Long and Double arguments all work without conversion.
        return Closeables.minutes(minutes);
    }

    public static long seconds(Number seconds) {
        return Closeables.seconds(seconds);
    }

    /** A short delay, in seconds. */
    public static long toMillis(Number seconds) {
        return Closeables.seconds(seconds);
    }

    public static long daysToMillis(Number days) {
        return Closeables.daysToMillis(days);
    }

    /** An epoch time in seconds as milliseconds. */
    public static long fromSeconds(Number seconds) {
        return Closeables.secondsToMillis(seconds);
    }

    /** A random duration from min to max, both inclusive. */
    public static long randomBetween(long min, long max) {
        return Closeables.randomBetween(min, max);
    }
}
