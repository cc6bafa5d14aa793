package log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * Date utility methods.
 */
public final class DateUtils {

    /**
     * UTC date format with milliseconds, one instance per thread.
     */
    public static final ThreadLocal<DateFormat> DATE_FORMAT =
            new ThreadLocal<DateFormat>() {
                // SimpleDateFormat is not thread-safe, so each thread gets its own instance.
                @Override
                public DateFormat initialValue() {
                    // Example output: 2000-01-02T03:04:05.678Z. Locale.US keeps the digits ASCII
                    // whatever the device locale.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    // The literal 'Z' is not parsed as a zone, so the zone must be fixed to UTC
                    // here.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return dateFormat;
                }
            };

    /**
     * Parse a date in a JSON format into a Date object.
     *
     * @param date a date in String format
     * @return the corresponding Date object
     */
    public static Date parseDate(String date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        try {
            return DATE_FORMAT.get().parse(date);
        } catch (ParseException e) {
            // Only the message is kept. The parse position and cause are dropped.
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Format a Date object into a JSON format.
     *
     * @param date the date to be formatted
     * @return the corresponding String representation
     */
    public static String formatDate(Date date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        return DATE_FORMAT.get().format(date);
    }

}
