/*
 * Lists the placeholders a catch-up or live URL template may contain and turns one PlaceholderArgs
 * into the replacement text for each. Every constant pairs its spellings with a singleton resolver
 * that keeps no state. Provider fields come back as stored. Start, End and Duration are integer
 * arithmetic on the epoch-second pair. Now and Offset read the wall clock plus
 * CrashReporter.clockOffset. The date parts format one of the two times through TimestampFormatter
 * with a fresh SimpleDateFormat. Callers build a PlaceholderArgs per request and invoke each
 * valueProvider on it; the enum does no substitution inside a string itself.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;

/**
 * Placeholders accepted in a URL template. Each holds its accepted spellings and a function that
 * builds its replacement from PlaceholderArgs.
 */
public enum TimeshiftKey {
    /**
     * Several spellings can share one value. firstTemplate returns the first, so list order
     * matters.
     */
    Token(Arrays.asList(new String[]{"{KEY}", "${token}"}), TokenResolver.INSTANCE),
    /**
     * Start and End give raw epoch seconds, with no formatting or time zone.
     */
    Start(Arrays.asList(new String[]{"${START}", "{utc}"}), StartResolver.INSTANCE),
    /**
     * End has a single spelling, which value() returns.
     */
    End(Collections.singletonList("${END}"), EndResolver.INSTANCE),
    /**
     * Now reads the clock each time its resolver runs, so two placeholders filled a second apart
     * can differ; "${TIMESTAMP}" is listed first and is the spelling value() returns.
     */
    Now(Arrays.asList(new String[]{"${TIMESTAMP}", "{current_utc}"}), NowResolver.INSTANCE),
    /**
     * Offset shares the adjusted clock with Now, so a startTime equal to the Now value gives an
     * Offset of 0.
     */
    Offset(Collections.singletonList("${OFFSET}"), OffsetResolver.INSTANCE),
    /**
     * Login, Pass and Token read fields of the endpoint, so PlaceholderArgs must carry a non-null
     * provider for them; the time-based keys never touch it.
     */
    Login(Collections.singletonList("${login}"), LoginResolver.INSTANCE),
    /**
     * Each constant keeps its own list object, so replacing one constant's templates does not
     * affect another.
     */
    Pass(Collections.singletonList("${password}"), PassResolver.INSTANCE),
    /**
     * Duration and DurationMin both come from endTime minus startTime. The minute form truncates.
     */
    Duration(Collections.singletonList("${DURATION}"), DurationResolver.INSTANCE),
    /**
     * DurationMin never rounds up, so 59 seconds gives 0.
     */
    DurationMin(Collections.singletonList("${DURMIN}"), DurationMinResolver.INSTANCE),
    /**
     * The date-part placeholders use the default time zone and locale and are zero-padded: yyyy,
     * MM, dd, HH, mm, ss.
     */
    StartYear(Collections.singletonList("${start-year}"), StartYearResolver.INSTANCE),
    /**
     * Each End key mirrors its Start partner, with the same pattern applied to endTime.
     */
    EndYear(Collections.singletonList("${end-year}"), EndYearResolver.INSTANCE),
    StartMon(Collections.singletonList("${start-mon}"), StartMonResolver.INSTANCE),
    EndMon(Collections.singletonList("${end-mon}"), EndMonResolver.INSTANCE),
    StartDay(Collections.singletonList("${start-day}"), StartDayResolver.INSTANCE),
    EndDay(Collections.singletonList("${end-day}"), EndDayResolver.INSTANCE),
    StartHour(Collections.singletonList("${start-hour}"), StartHourResolver.INSTANCE),
    EndHour(Collections.singletonList("${end-hour}"), EndHourResolver.INSTANCE),
    /**
     * Date-part keys format whatever time the args hold; a time zeroed by the masked constructor
     * formats as the epoch instant in the default zone.
     */
    StartMin(Collections.singletonList("${start-min}"), StartMinResolver.INSTANCE),
    EndMin(Collections.singletonList("${end-min}"), EndMinResolver.INSTANCE),
    StartSec(Collections.singletonList("${start-sec}"), StartSecResolver.INSTANCE),
    /**
     * Declaration order is the ordinal order, so values() lists Token first and EndSec last.
     */
    EndSec(Collections.singletonList("${end-sec}"), EndSecResolver.INSTANCE);

    /**
     * Companion declares no members; its constructor takes a DefaultConstructorMarker and ignores
     * it.
     */
    public static final TimeshiftKey.Companion Companion = new TimeshiftKey.Companion(null);
    /**
     * Accepted spellings. The list must be non-empty for firstTemplate.
     */
    public List<String> templates;
    /**
     * Builds the replacement text from the provider or the two times in the args.
     */
    public Function1<? super TimeshiftKey.PlaceholderArgs, String> valueProvider;

    /**
     * Stores the list as given, without copying; lists from Arrays.asList and singletonList cannot
     * grow, so add on templates throws UnsupportedOperationException.
     */
    TimeshiftKey(List<String> list, Function1<? super PlaceholderArgs, String> function1) {
        this.templates = list;
        this.valueProvider = function1;
    }

    /** The first spelling, which URL templates put in as the placeholder. */
    public final String value() {
        // Same result as firstTemplate; both throw IndexOutOfBoundsException on an empty templates
        // list.
        return templates.get(0);
    }

    /**
     * Four-digit year of startTime. For example, startTime 0 formats as 1970 under UTC.
     */
    public static final class StartYearResolver extends Lambda implements Function1 {
        /**
         * invoke keeps nothing between calls, so one instance is reused for every call.
         */
        public static final StartYearResolver INSTANCE;

        /**
         * Callers reach this through valueProvider.invoke with a PlaceholderArgs.
         */
        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            // The raw Function1 accepts any Object, so passing something other than
            // PlaceholderArgs throws ClassCastException here.
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // A new SimpleDateFormat per call. Instances hold mutable state and are not
            // thread-safe to share.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
            // startTime is passed in epoch seconds, the unit PlaceholderArgs holds.
            return TimestampFormatter.formatTime(placeholderArgs.startTime, simpleDateFormat);
        }

        public StartYearResolver() {
            // Arity 1 for the Lambda base, matching the single PlaceholderArgs argument.
            super(1);
        }

        static {
            // Created once, when the nested class is first used.
            INSTANCE = new StartYearResolver();
        }
    }

    /**
     * Year of endTime, formatted the same way as StartYearResolver.
     */
    public static final class EndYearResolver extends Lambda implements Function1 {
        public static final EndYearResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // Builds its own formatter for the same reason as StartYearResolver; because each time
            // is formatted on its own, a span across New Year gives different start and end years.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
            return TimestampFormatter.formatTime(placeholderArgs.endTime, simpleDateFormat);
        }

        public EndYearResolver() {
            super(1);
        }

        static {
            INSTANCE = new EndYearResolver();
        }
    }

    /**
     * Two-digit month of startTime, 01 to 12.
     */
    public static final class StartMonResolver extends Lambda implements Function1 {
        public static final StartMonResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // MM is month in year, while lowercase mm would give minutes. March formats as 03.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());
            return TimestampFormatter.formatTime(placeholderArgs.startTime, simpleDateFormat);
        }

        public StartMonResolver() {
            super(1);
        }

        static {
            INSTANCE = new StartMonResolver();
        }
    }

    /**
     * Two-digit month of endTime, 01 to 12.
     */
    public static final class EndMonResolver extends Lambda implements Function1 {
        public static final EndMonResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());
            // A span from 31 January to 1 February gives 01 for start-mon and 02 for end-mon.
            return TimestampFormatter.formatTime(placeholderArgs.endTime, simpleDateFormat);
        }

        public EndMonResolver() {
            super(1);
        }

        static {
            INSTANCE = new EndMonResolver();
        }
    }

    /**
     * Two-digit day of month of startTime.
     */
    public static final class StartDayResolver extends Lambda implements Function1 {
        public static final StartDayResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // dd is day in month, 01 to 31, while DD would be day in year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            return TimestampFormatter.formatTime(placeholderArgs.startTime, simpleDateFormat);
        }

        public StartDayResolver() {
            super(1);
        }

        static {
            INSTANCE = new StartDayResolver();
        }
    }

    /**
     * Two-digit day of month of endTime.
     */
    public static final class EndDayResolver extends Lambda implements Function1 {
        public static final EndDayResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            // Formatted apart from startTime, so start and end may fall on different days.
            return TimestampFormatter.formatTime(placeholderArgs.endTime, simpleDateFormat);
        }

        public EndDayResolver() {
            super(1);
        }

        static {
            INSTANCE = new EndDayResolver();
        }
    }

    /**
     * Hour of startTime on the 24-hour clock, 00 to 23. Lowercase hh would give 01 to 12 instead.
     */
    public static final class StartHourResolver extends Lambda implements Function1 {
        public static final StartHourResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // Example: 9:05 in the evening in the default zone formats as 21.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
            return TimestampFormatter.formatTime(placeholderArgs.startTime, simpleDateFormat);
        }

        public StartHourResolver() {
            super(1);
        }

        static {
            INSTANCE = new StartHourResolver();
        }
    }

    /**
     * Hour of endTime on the 24-hour clock, 00 to 23.
     */
    public static final class EndHourResolver extends Lambda implements Function1 {
        public static final EndHourResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
            // At midnight HH gives 00, not 24.
            return TimestampFormatter.formatTime(placeholderArgs.endTime, simpleDateFormat);
        }

        public EndHourResolver() {
            super(1);
        }

        static {
            INSTANCE = new EndHourResolver();
        }
    }

    /**
     * Minute of startTime, 00 to 59. Lowercase mm means minutes, while MM would mean month.
     */
    public static final class StartMinResolver extends Lambda implements Function1 {
        public static final StartMinResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // Example: 21:05:30 gives 05.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm", Locale.getDefault());
            return TimestampFormatter.formatTime(placeholderArgs.startTime, simpleDateFormat);
        }

        public StartMinResolver() {
            super(1);
        }

        static {
            INSTANCE = new StartMinResolver();
        }
    }

    /**
     * Minute of endTime, 00 to 59.
     */
    public static final class EndMinResolver extends Lambda implements Function1 {
        public static final EndMinResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm", Locale.getDefault());
            // Example: an end at 22:00:00 gives 00.
            return TimestampFormatter.formatTime(placeholderArgs.endTime, simpleDateFormat);
        }

        public EndMinResolver() {
            super(1);
        }

        static {
            INSTANCE = new EndMinResolver();
        }
    }

    /**
     * Returns the provider's token unchanged. No URL encoding is applied here.
     */
    public static final class TokenResolver extends Lambda implements Function1 {
        public static final TokenResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            // A null token comes back as null, and a null endpoint throws NullPointerException.
            return ((PlaceholderArgs) obj).endpoint.token;
        }

        public TokenResolver() {
            super(1);
        }

        static {
            INSTANCE = new TokenResolver();
        }
    }

    /**
     * Seconds field of startTime, 00 to 59.
     */
    public static final class StartSecResolver extends Lambda implements Function1 {
        public static final StartSecResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // ss is second in minute, while SS would be milliseconds. 21:05:30 gives 30.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ss", Locale.getDefault());
            return TimestampFormatter.formatTime(placeholderArgs.startTime, simpleDateFormat);
        }

        public StartSecResolver() {
            super(1);
        }

        static {
            INSTANCE = new StartSecResolver();
        }
    }

    /**
     * Seconds field of endTime, 00 to 59.
     */
    public static final class EndSecResolver extends Lambda implements Function1 {
        public static final EndSecResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ss", Locale.getDefault());
            // A span ending on a whole minute gives 00.
            return TimestampFormatter.formatTime(placeholderArgs.endTime, simpleDateFormat);
        }

        public EndSecResolver() {
            super(1);
        }

        static {
            INSTANCE = new EndSecResolver();
        }
    }

    /**
     * startTime as plain decimal seconds.
     */
    public static final class StartResolver extends Lambda implements Function1 {
        public static final StartResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            // Example: startTime 1700000000 gives "1700000000", with no grouping or padding.
            return String.valueOf(((PlaceholderArgs) obj).startTime);
        }

        public StartResolver() {
            super(1);
        }

        static {
            INSTANCE = new StartResolver();
        }
    }

    /**
     * endTime as plain decimal seconds.
     */
    public static final class EndResolver extends Lambda implements Function1 {
        public static final EndResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            // An endTime zeroed by the masked constructor gives "0".
            return String.valueOf(((PlaceholderArgs) obj).endTime);
        }

        public EndResolver() {
            super(1);
        }

        static {
            INSTANCE = new EndResolver();
        }
    }

    /**
     * Current epoch seconds shifted by timeOffsetMillis. The args are ignored.
     */
    public static final class NowResolver extends Lambda implements Function1 {
        public static final NowResolver INSTANCE;

        public NowResolver() {
            // Arity 1 like every resolver, though invoke never reads its argument.
            super(1);
        }

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            CrashReporter companion = CrashReporter.INSTANCE;
            // clockOffset is added in milliseconds before the division, and integer division drops
            // the sub-second part: 1700000000999 ms with offset 0 gives 1700000000.
            return String.valueOf((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000));
        }

        static {
            INSTANCE = new NowResolver();
        }
    }

    /**
     * Seconds since startTime on the same adjusted clock as NowResolver. For example, now 1000 and
     * start 400 give 600. The result is negative when startTime is later than now.
     */
    public static final class OffsetResolver extends Lambda implements Function1 {
        public static final OffsetResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            CrashReporter companion = CrashReporter.INSTANCE;
            // The cast applies to the seconds quotient before startTime is subtracted, so both
            // operands are int.
            return String.valueOf((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000) - placeholderArgs.startTime);
        }

        public OffsetResolver() {
            super(1);
        }

        static {
            INSTANCE = new OffsetResolver();
        }
    }

    /**
     * Returns the provider's login unchanged.
     */
    public static final class LoginResolver extends Lambda implements Function1 {
        public static final LoginResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            // Gives null when the provider has no login; the endpoint itself must be non-null.
            return ((PlaceholderArgs) obj).endpoint.login;
        }

        public LoginResolver() {
            super(1);
        }

        static {
            INSTANCE = new LoginResolver();
        }
    }

    /**
     * Returns the provider's password unchanged.
     */
    public static final class PassResolver extends Lambda implements Function1 {
        public static final PassResolver INSTANCE;

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            // Returned as plain text, so a password holding reserved URL characters appears
            // exactly as stored.
            return ((PlaceholderArgs) obj).endpoint.password;
        }

        public PassResolver() {
            super(1);
        }

        static {
            INSTANCE = new PassResolver();
        }
    }

    /**
     * Length in seconds. For example, start 3600 and end 9000 give 5400.
     */
    public static final class DurationResolver extends Lambda implements Function1 {
        public static final DurationResolver INSTANCE;

        public DurationResolver() {
            super(1);
        }

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            // Plain int subtraction: end 9000 and start 9600 give -600.
            return String.valueOf(placeholderArgs.endTime - placeholderArgs.startTime);
        }

        static {
            INSTANCE = new DurationResolver();
        }
    }

    /**
     * Whole minutes, truncated: 5400 seconds gives 90, 119 seconds gives 1, and a negative span
     * rounds toward zero.
     */
    public static final class DurationMinResolver extends Lambda implements Function1 {
        public static final DurationMinResolver INSTANCE;

        public DurationMinResolver() {
            super(1);
        }

        @Override // app.functions.Function1
        public final Object invoke(Object obj) {
            PlaceholderArgs placeholderArgs = (PlaceholderArgs) obj;
            return String.valueOf((placeholderArgs.endTime - placeholderArgs.startTime) / 60);
        }

        static {
            INSTANCE = new DurationMinResolver();
        }
    }

    /**
     * The canonical spelling, taken as the first entry of templates.
     */
    public final String firstTemplate() {
        // Identical to value(); either one may be used.
        return this.templates.get(0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Input to every resolver: the provider plus start and end times in epoch seconds.
     */
    public static final class PlaceholderArgs {
        /**
         * Read only by Token, Login and Pass; BaseSource passes its settings here.
         */
        public final ProviderRepository.Provider endpoint;
        /**
         * All fields are final; a PlaceholderArgs is built per request and never changed.
         */
        public final int endTime;
        public final int startTime;

        /**
         * The argument order is start then end, unlike the field order. BaseSource passes
         * (settings, now, now) for live play and (settings, start, programme end) for catch-up.
         */
        public PlaceholderArgs(ProviderRepository.Provider endpoint, int startTime, int endTime) {
            // endpoint is stored without a null check.
            this.endpoint = endpoint;
            this.startTime = startTime;
            // The two times are not checked against each other; an end before the start gives a
            // negative Duration and DurationMin.
            this.endTime = endTime;
        }

        // Bits 2 and 4 of the mask reset the start and end time to 0
        public PlaceholderArgs(ProviderRepository.Provider provider, int i, int i2, int i3) {
            // For example, mask 6 zeroes both times and mask 2 zeroes only the start. Other bits
            // have no effect here.
            this(provider, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2);
        }
    }
}
