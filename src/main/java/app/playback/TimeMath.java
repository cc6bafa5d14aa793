package app.playback;

import app.lazy.Durations;

public final class TimeMath {
    /**
     * Shifts baseMillis by days converted through Durations.daysToMillis.
     */
    public static long addDelay(int days, long baseMillis) {
        return Durations.daysToMillis(days) + baseMillis;
    }
}
