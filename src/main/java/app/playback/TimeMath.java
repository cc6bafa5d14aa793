package app.playback;

import util.Helpers;

public final class TimeMath {
    /**
     * Shifts baseMillis by days converted through Helpers.daysToMillis.
     */
    public static long addDelay(int days, long baseMillis) {
        return Helpers.daysToMillis(days) + baseMillis;
    }
}
