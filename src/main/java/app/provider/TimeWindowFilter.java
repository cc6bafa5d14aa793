/*
 * Adjusts a stream url for a program that is on air now. The current time is corrected by
 * CrashReporter.clockOffset and compared with the program's start and end, both bounds included.
 * If it lies between them and the url contains either of two decoded markers, a decoded part of
 * the url is replaced with text built from the program's length. Otherwise, including when the
 * program or the url is null, the url is returned unchanged.
 */
package app.provider;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function3;
import app.lazy.TextBuilderFactory;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class TimeWindowFilter extends Lambda<String> implements Function3<Channel, Program, String, String> {
    public static final TimeWindowFilter INSTANCE = new TimeWindowFilter();

    public TimeWindowFilter() {
        super(3);
    }

    @Override
    public String invoke(Channel channel, Program item, String url) {
        StringDecoder.decode(-115996524788124L);
        if (item != null) {
            long start = item.getStartTime();
            long end = item.getEndTime();
            long now = System.currentTimeMillis() + CrashReporter.clockOffset;
            // Подменяет часть url, только пока передача идет в эфире
            if (start <= now && now <= end && url != null
                    && (StringsKt.contains(url, StringDecoder.decode(-116039474461084L), false)
                    || StringsKt.contains(url, StringDecoder.decode(-116082424134044L), false))) {
                // The inserted text is built from a dash, the program's end minus its start, and a
                // decoded suffix; matching is case-sensitive.
                url = StringsKt.replace(url, StringDecoder.decode(-116146848643484L),
                        TextBuilderFactory.create('-').append((long) item.end - item.start)
                        .append(StringDecoder.decode(-116116783872412L)).toString(), false);
            }
        }
        return url;
    }
}
