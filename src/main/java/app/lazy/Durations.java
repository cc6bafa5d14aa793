package app.lazy;

/**
 * Durations in milliseconds (the time helpers of Closeables, under the names ChannelManager uses).
 */
public final class Durations {
    private Durations() {
    }

    public static long minutes(Number minutes) {
        return Closeables.minutes(minutes);
    }

    /** An epoch time in seconds as milliseconds. */
    public static long fromSeconds(Number seconds) {
        return Closeables.secondsToMillis(seconds);
    }
}
