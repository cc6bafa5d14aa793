/*
 * Builds a summary line from the app version and a number taken from the clock-adjusted current
 * time, with decoded text pieces around both.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import app.lazy.Closeables;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.strings.StringDecoder;

public final class BuildTimestampSummaryProvider extends Lambda implements Function1 {

    public static final BuildTimestampSummaryProvider INSTANCE = new BuildTimestampSummaryProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringBuilder builder = BuilderFactory.newBuilder(-21498654341532L);
        AppContext appContext = AppContext.INSTANCE;
        StringBuilder summary = builder.append(AppContext.getContext().getAppVersion()).append(StringDecoder.decode(-21511539243420L));
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        // CrashReporter.clockOffset is added to the system clock, so with an offset of 0 and a
        // clock 60000 ms past the constant, 60000 is what gets divided by Closeables.unwrap(1).
        long now = System.currentTimeMillis() + CrashReporter.clockOffset;
        AppContext.getContext();
        // time elapsed since a fixed reference timestamp
        return summary.append((now - 1675456931272L) / Closeables.unwrap(Integer.valueOf(1))).append(StringDecoder.decode(-21558783883676L)).toString();
    }

    public BuildTimestampSummaryProvider() {
        super(1);
    }
}
