package e;

import app.lazy.Closeables;

/**
 * Durations in milliseconds under the names the catalog loader and the startup wait use:
 * j days, k hours, l minutes, n seconds (see the Number.*ToMillis forms in app.lazy.Closeables).
 */
public final class c_2 {
    private c_2() {
    }

    public static long j(Number days) {
        return Closeables.days(days);
    }

    public static long k(Number hours) {
        return Closeables.hours(hours);
    }

    public static long l(Number minutes) {
        return Closeables.minutes(minutes);
    }

    public static long n(Number seconds) {
        return Closeables.seconds(seconds);
    }
}
