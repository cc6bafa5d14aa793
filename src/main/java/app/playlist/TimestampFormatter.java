/*
 * Formats a count of seconds with the given SimpleDateFormat, after Closeables.intSecondsToMillis
 * converts it to milliseconds.
 */
package app.playlist;

import java.text.SimpleDateFormat;

import app.lazy.Closeables;

public final class TimestampFormatter {

    public static String formatTime(int i, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(Long.valueOf(Closeables.intSecondsToMillis(i)));
    }
}
