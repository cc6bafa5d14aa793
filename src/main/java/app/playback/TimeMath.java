/*
 * Adds a number of days, converted by Durations.daysToMillis, to a time in milliseconds. add,
 * adjust, offsetTime, addUnits and plusDays all return addDelay's result unchanged.
 */
package app.playback;

import app.lazy.Durations;

public final class TimeMath {
    /**
     * Shifts baseMillis by days converted through Durations.daysToMillis.
     */
    public static long addDelay(int days, long baseMillis) {
        // The long addition wraps around without warning if the sum passes Long.MAX_VALUE.
        return Durations.daysToMillis(days) + baseMillis;
    }

    // addDelay under the names its callers use.
    public static long add(int days, long baseMillis) {
        return addDelay(days, baseMillis);
    }

    public static long adjust(int days, long baseMillis) {
        return addDelay(days, baseMillis);
    }

    public static long offsetTime(int days, long baseMillis) {
        return addDelay(days, baseMillis);
    }

    public static long addUnits(int days, long baseMillis) {
        return addDelay(days, baseMillis);
    }

    public static long plusDays(int days, long baseMillis) {
        return addDelay(days, baseMillis);
    }
}
