/*
 * Formats and parses times for display. Each pattern has a per-thread SimpleDateFormat, because
 * one instance must not be shared across threads. Clock and date formatters first pass the
 * timestamp through toLocalTime, which takes off clockOffset and adds pendingOffset.
 * parseTimestamp reads 10-digit epoch seconds or "yyyyMMddHHmmss ZZZ" text and retries with
 * repaired zone parts. parseDuration reads "[[h:]m:]s[.ms]". The relative texts fill "10" in
 * string resources with day, hour and minute parts. use12Hour picks the 12- or 24-hour patterns,
 * and unitCache keeps the first letters of the day and hour words.
 */
package app.settings2;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.config.CrashReporter;
import app.lazy.TextUtilsKt;
import app.provider.AnalyticsLogger;

import wl.ztv.R;

/**
 * Each formatter takes Locale.getDefault() when a thread first uses it, so a locale change later
 * is not seen by formatters that thread has already made.
 */
@SuppressLint("ConstantLocale")
public class TimeFormatter {

    /**
     * Each ThreadLocal builds its formatter on the first get() in each thread. Date patterns use
     * the device time zone, while hmsFormat and msFormat are fixed to GMT.
     */
    public static final ThreadLocal<SimpleDateFormat> longDateFormat;
    public static final ThreadLocal<SimpleDateFormat> shortDateFormat;
    public static final ThreadLocal<SimpleDateFormat> isoDateFormat;
    public static final ThreadLocal<SimpleDateFormat> dateFormat;
    public static final ThreadLocal<SimpleDateFormat> monthDayFormat;
    public static final ThreadLocal<SimpleDateFormat> hmsFormat;
    public static final ThreadLocal<SimpleDateFormat> msFormat;
    public static final ThreadLocal<SimpleDateFormat> hmFormat;
    public static final ThreadLocal<SimpleDateFormat> hmAmPmFormat;
    public static final ThreadLocal<SimpleDateFormat> hmsPaddedFormat;
    public static final ThreadLocal<SimpleDateFormat> hmsAmPmFormat;
    /**
     * Read on every call, so a change applies to the next formatted time.
     */
    public static volatile boolean use12Hour;
    /**
     * Slot 0 holds the first char of the "days" string and slot 1 that of the "hours" string. Each
     * slot is filled on first use and then reused.
     */
    public static final String[] unitCache;
    /**
     * Locale.US keeps digits and parsing the same in every device language; ZZZ reads an offset
     * such as +0300.
     */
    public static final ThreadLocal<DateFormat> serverDateFormat;

    static {
        new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "EEEE";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                return fmt;
            }
        };
        longDateFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "EEEE, d MMMM";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                return fmt;
            }
        };
        shortDateFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "EEE, d MMM";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                return fmt;
            }
        };
        isoDateFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "yyyy-MM-dd";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                return fmt;
            }
        };
        dateFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "yyyy MMM dd";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                return fmt;
            }
        };
        monthDayFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "MMM dd";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                return fmt;
            }
        };
        hmsFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "H:mm:ss";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                // GMT keeps the device zone out, so a span of 3,723,000 ms formats as "1:02:03".
                TimeZone tz = TimeZone.getTimeZone("GMT");
                fmt.setTimeZone(tz);
                return fmt;
            }
        };
        msFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "mm:ss";
                Locale locale = Locale.getDefault();
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                TimeZone tz = TimeZone.getTimeZone("GMT");
                fmt.setTimeZone(tz);
                return fmt;
            }
        };
        hmFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "HH:mm";
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat(str, locale);
            }
        };
        hmAmPmFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "h:mm a";
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat(str, locale);
            }
        };
        hmsPaddedFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "HH:mm:ss";
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat(str, locale);
            }
        };
        hmsAmPmFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                String str = "h:mm:ss a";
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat(str, locale);
            }
        };
        serverDateFormat = new ThreadLocal<DateFormat>() {
            @Override
            protected DateFormat initialValue() {
                String str = "yyyyMMddHHmmss ZZZ";
                Locale locale = Locale.US;
                SimpleDateFormat fmt = new SimpleDateFormat(str, locale);
                return fmt;
            }
        };

        unitCache = new String[2];
    }

    /**
     * Makes a new formatter on each call because the zone varies; a null zone keeps the device
     * zone. Unlike the cached formats, the timestamp is not passed through toLocalTime.
     */
    public static String formatWithZone(long timestamp, String timezone) {
        String fmtStr = "yyyy-MM-dd:HH-mm";
        Locale locale = Locale.getDefault();
        SimpleDateFormat formatter = new SimpleDateFormat(fmtStr, locale);
        if (timezone != null) {
            TimeZone tz = TimeZone.getTimeZone(timezone);
            formatter.setTimeZone(tz);
        }

        String formatted = formatter.format(timestamp);
        return formatted;
    }

    public static String formatDate(long timestamp) {
        // The date is taken after the toLocalTime shift, so the day shown follows the shifted
        // clock.
        long adjusted = toLocalTime(timestamp);
        SimpleDateFormat format = isoDateFormat.get();
        String result = format.format(adjusted);
        return result;
    }

    public static String formatDateShort(long timestamp) {
        long adjusted = toLocalTime(timestamp);
        SimpleDateFormat format = dateFormat.get();
        String result = format.format(adjusted);
        return result;
    }

    /**
     * Builds "ago" text for past timestamps and "in" text for future ones, from the absolute
     * difference cut down to whole minutes. For example, 1,530 minutes splits into 1 day, 1 hour
     * and 30 minutes, giving "1<day> 1<hour> 30" in the template. Both templates have their
     * literal "10" replaced, and every "10" in them is replaced.
     */
    public static String formatRelativeTime(long timestamp, Resources resources) {
        long current = CrashReporter.INSTANCE.currentServerTime();
        long delta = current - timestamp;
        if (delta < 0) {
            delta = -delta;
        }

        int minutes = (int)(delta / 60000);
        String dayLabel = unitCache[0];
        if (dayLabel == null) {
            String daysStr = resources.getString(R.string.days);
            char dayChar = daysStr.charAt(0);
            dayLabel = String.valueOf(dayChar);
            unitCache[0] = dayLabel;
        }

        String hrLabel = unitCache[1];
        if (hrLabel == null) {
            String hoursStr = resources.getString(R.string.hours);
            char hrChar = hoursStr.charAt(0);
            hrLabel = String.valueOf(hrChar);
            unitCache[1] = hrLabel;
        }

        // A timestamp equal to the server time falls to the future branch and gives the "in 1
        // minute" text.
        if (current > timestamp) {
            int min = minutes % 60;
            int hr = minutes / 60;
            int days = hr / 24;
            hr %= 24;
            String comp;
            if (days > 0) {
                comp = days + dayLabel + " " + hr + hrLabel + " " + min;
            } else if (hr > 0) {
                comp = hr + hrLabel + " " + min;
            } else {
                comp = String.valueOf(min);
            }
            String minAgoStr = resources.getString(R.string.minutes_ago_10);
            String newStr = minAgoStr.replace("10", comp);
            return newStr;
        } else {
            int min = minutes % 60;
            int hr = minutes / 60;
            int days = hr / 24;
            hr %= 24;
            String resultStr;
            if (days > 0) {
                String minStr = days + dayLabel + " " + hr + hrLabel + " " + min;
                String inMinStr = resources.getString(R.string.in_n_minutes);
                resultStr = inMinStr.replace("10", minStr);
            } else if (hr > 0) {
                String minStr = hr + hrLabel + " " + min;
                String inMinStr = resources.getString(R.string.in_n_minutes);
                resultStr = inMinStr.replace("10", minStr);
            } else if (min <= 1) {
                resultStr = resources.getString(R.string.in_1_minute);
            } else {
                String minStr = String.valueOf(min);
                String inMinStr = resources.getString(R.string.in_n_minutes);
                resultStr = inMinStr.replace("10", minStr);
            }
            return resultStr;
        }
    }

    public static String formatTimeOfDay(long timestamp) {
        long adjusted = toLocalTime(timestamp);
        ThreadLocal<SimpleDateFormat> formatter;
        // With seconds: "h:mm:ss a" in 12-hour mode, else "HH:mm:ss".
        if (TimeFormatter.use12Hour) {
            formatter = TimeFormatter.hmsAmPmFormat;
        } else {
            formatter = TimeFormatter.hmsPaddedFormat;
        }
        SimpleDateFormat format = formatter.get();
        String result = format.format(adjusted);
        return result;
    }

    public static String formatTimeDefault(long timestamp) {
        boolean twelveHour = TimeFormatter.use12Hour;
        // Without seconds, in the mode set by use12Hour.
        String text = formatTimeWith12h(timestamp, twelveHour);
        return text;
    }

    /** The player's clock in the 12-hour row's style, with seconds when the clock's seconds row is on. */
    public static String formatTime24(long timestamp) {
        // Either branch follows use12Hour; the setting only decides whether seconds are shown.
        return app.settings.Settings.CLOCK_LONG_FORMAT.enabled() ? formatLongTime(timestamp) : formatShortTime(timestamp);
    }

    public static String formatTime12(long timestamp) {
        // Returns exactly what formatTime24 returns.
        return formatTime24(timestamp);
    }

    public static String formatTimeWith12h(long timestamp, boolean use12h) {
        long adjusted = toLocalTime(timestamp);
        ThreadLocal<SimpleDateFormat> formatter;
        if (use12h) {
            // 12-hour "h:mm a" gives e.g. "9:05 PM", and 24-hour "HH:mm" gives "21:05".
            formatter = TimeFormatter.hmAmPmFormat;
        } else {
            formatter = TimeFormatter.hmFormat;
        }
        SimpleDateFormat format = formatter.get();
        String result = format.format(adjusted);
        return result;
    }

    /**
     * Exactly 1 gives the single-minute text. From 60 upward the value splits into hours and
     * minutes: 135 gives "2<hour> 15". Any other value, 0 and negatives included, goes into the
     * template as a plain number.
     */
    public static String formatDuration(Resources res, long totalMinutes) {
        String result;
        boolean is1Minute = totalMinutes == 1;
        if (is1Minute) {
            result = res.getString(R.string.in_1_minute);
        } else {
            boolean isHour = totalMinutes >= 60;
            if (isHour) {
                long hours = totalMinutes / 60;
                long minsRemainder = totalMinutes % 60;
                String hrLabel = TimeFormatter.unitCache[1];
                if (hrLabel == null) {
                    String hoursStr = res.getString(R.string.hours);
                    char hrChar = hoursStr.charAt(0);
                    hrLabel = String.valueOf(hrChar);
                    TimeFormatter.unitCache[1] = hrLabel;
                }
                String durationStr = hours + hrLabel + " " + minsRemainder;
                String template = res.getString(R.string.in_n_minutes);
                String replaced = template.replace("10", durationStr);
                result = replaced;
            } else {
                String durationStr = String.valueOf(totalMinutes);
                String template = res.getString(R.string.in_n_minutes);
                String replaced = template.replace("10", durationStr);
                result = replaced;
            }
        }
        return result;
    }

    public static boolean isValidYear(int year) {
        if (1950 <= year) {
            Calendar cal = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so the accepted range is 1950 to the current year, both
            // included.
            int currentYear = cal.get(1);
            if (year <= currentYear) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static String formatTimeHms(long timestamp) {
        // No toLocalTime shift, so the value is a span. H is the hour of the day, so 25 hours
        // (90,000,000 ms) shows as "1:00:00".
        SimpleDateFormat format = TimeFormatter.hmsFormat.get();
        String result = format.format(timestamp);
        return result;
    }

    public static String formatTimeMs(long timestamp) {
        // Hours are dropped: 3,723,000 ms gives "02:03".
        SimpleDateFormat format = TimeFormatter.msFormat.get();
        String result = format.format(timestamp);
        return result;
    }

    /**
     * Parses "h:m:s.ms" from the right, each part through parseIntOrDefault with a default of 0.
     * "1:02:03.5" gives 3,600,000 + 120,000 + 3,000 + 5 = 3,723,005; the part after the dot counts
     * as raw milliseconds, so ".5" is 5 ms. An empty string gives 0, and null throws
     * NullPointerException.
     */
    public static long parseDuration(String durationStr) {
        boolean isEmpty = durationStr.isEmpty();
        if (isEmpty) {
            return 0L;
        }

        int dotIndex = durationStr.indexOf('.');
        int msValue = 0;
        String remaining;
        if (dotIndex != -1) {
            String msStr = durationStr.substring(dotIndex + 1);
            msValue = TextUtilsKt.parseIntOrDefault(msStr, 0);
            remaining = durationStr.substring(0, dotIndex);
        } else {
            remaining = durationStr;
        }

        int lastColon = remaining.lastIndexOf(':');
        int secsValue = 0;
        int minsValue = 0;
        int hrValue = 0;

        if (lastColon == -1) {
            secsValue = TextUtilsKt.parseIntOrDefault(remaining, 0);
        } else {
            String secsStr = remaining.substring(lastColon + 1);
            secsValue = TextUtilsKt.parseIntOrDefault(secsStr, 0);
            remaining = remaining.substring(0, lastColon);
            int nextColon = remaining.lastIndexOf(':');
            if (nextColon == -1) {
                minsValue = TextUtilsKt.parseIntOrDefault(remaining, 0);
                remaining = "";
            } else {
                String minsStr = remaining.substring(nextColon + 1);
                minsValue = TextUtilsKt.parseIntOrDefault(minsStr, 0);
                remaining = remaining.substring(0, nextColon);
            }
            boolean isEmptyRemaining = remaining.isEmpty();
            if (!isEmptyRemaining) {
                hrValue = TextUtilsKt.parseIntOrDefault(remaining, 0);
            }
        }

        long total = (long)(hrValue * 60.0 * 60.0 * 1000.0);
        long minutesMs = (long)(minsValue * 60.0 * 1000.0);
        total += minutesMs;
        total += secsValue * 1000;
        total += msValue;
        return total;
    }

    public static long toLocalTime(long timestamp) {
        // Removes the clockOffset that server time adds, as in System.currentTimeMillis() +
        // clockOffset, then adds pendingOffset. Timestamp 1,000,000 with offsets 5,000 and 0 gives
        // 995,000.
        long result = timestamp - CrashReporter.clockOffset + CrashReporter.pendingOffset;
        return result;
    }

    public static long parseTimestamp(String value) {
        // Needs at least 10 chars and a leading digit; anything else returns 0 without logging.
        if (value.length() >= 10 && TextUtilsKt.isDigit(value.charAt(0))) {
            // Exactly ten digits are read as epoch seconds and turned into milliseconds.
            if (value.length() == 10) {
                long seconds;
                try {
                    seconds = Long.parseLong(value);
                } catch (NumberFormatException exception) {
                    AnalyticsLogger.trackError(exception);
                    return 0L;
                }
                return seconds * 1000L;
            }

            try {
                DateFormat dateFmt = TimeFormatter.serverDateFormat.get();
                return dateFmt.parse(value).getTime();
            } catch (ParseException parseEx) {
                // Try to repair the time zone part and parse again
                if (value.contains(" ")) {
                    // A space with no sign after it gets "+": "<14 digits> 0300" becomes "<14
                    // digits> +0300". Every space is replaced.
                    if (!value.contains(" +") && !value.contains(" -")) {
                        return parseTimestamp(value.replace(" ", " +"));
                    }
                    // A short offset is padded one "0" per retry until the text reaches 20 chars,
                    // so "+03" becomes "+030" and then "+0300".
                    if (value.length() < 20) {
                        return parseTimestamp(value + "0");
                    }
                } else {
                    // With no space, a space goes in before each sign. A bare 14-char value gets "
                    // +0000" as UTC, and a 12-char one also gets "00" seconds.
                    if (value.contains("-")) {
                        return parseTimestamp(value.replace("-", " -"));
                    }
                    if (value.contains("+")) {
                        return parseTimestamp(value.replace("+", " +"));
                    }
                    if (value.length() == 14) {
                        return parseTimestamp(value + " +0000");
                    }
                    if (value.length() == 12) {
                        return parseTimestamp(value + "00 +0000");
                    }
                }
                // No repair applied, so the failure is logged and 0 is returned.
                AnalyticsLogger.trackError(parseEx);
                return 0L;
            }
        }

        return 0L;
    }

    public static String formatLongDate(long p) {
        long localTime = toLocalTime(p);
        // "EEEE, d MMMM" is the full weekday, day and month name in the default locale.
        SimpleDateFormat formatter = longDateFormat.get();
        String result = formatter.format(localTime);
        return result;
    }

    public static String formatShortDate(long p) {
        long localTime = toLocalTime(p);
        // Abbreviated weekday and month, "EEE, d MMM", after the same local shift.
        SimpleDateFormat formatter = shortDateFormat.get();
        String result = formatter.format(localTime);
        return result;
    }

    /** The cached unit texts; cleared when the language or the time settings change. */
    public static final String[] cachedFormats = unitCache;

    public static String formatTime(long timestamp) {
        // Returns what formatTimeOfDay returns: with seconds, in the use12Hour style.
        return formatTimeOfDay(timestamp);
    }

    public static String formatDateTime(long timestamp) {
        // Date and time with seconds, both after the same toLocalTime shift, joined by one space.
        return formatDate(timestamp) + " " + formatTimeOfDay(timestamp);
    }

    public static String formatElapsed(long timestamp, Resources resources) {
        // Returns exactly what formatRelativeTime returns.
        return formatRelativeTime(timestamp, resources);
    }

    /** A span of milliseconds as [h:]mm:ss, as the seek bar's bubble shows it. */
    public static String formatDuration(long millis) {
        // Negative spans clamp to 0 and parts of a second are dropped: 3,723,999 ms gives 3,723 s,
        // shown as "1:02:03".
        return android.text.format.DateUtils.formatElapsedTime(Math.max(0L, millis) / 1000L);
    }

    /** The clock overlay: with seconds (long) or hours and minutes (short). */
    public static String formatLongTime(long timestamp) {
        // The long form is formatTimeOfDay, with seconds.
        return formatTimeOfDay(timestamp);
    }

    public static String formatShortTime(long timestamp) {
        // The short form is formatTimeDefault, without seconds.
        return formatTimeDefault(timestamp);
    }

    /** How far a programme's start lies from now, as the next-programmes list shows it. */
    public static String formatShift(long timestamp, Resources resources) {
        // Returns exactly what formatRelativeTime returns: "in" text for future starts and "ago"
        // text for past ones.
        return formatRelativeTime(timestamp, resources);
    }
}
