/*
 * Rewrites a program URI: when the offset-adjusted current time lies within the program's start
 * and end, inclusive, and the URI ends with either of two decoded suffixes, a duration token built
 * from the program's times is replaced with another decoded string. Otherwise, including for a
 * null program or URI, the URI comes back unchanged.
 */
package app.provider;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function3;
import app.lazy.TextBuilderFactory;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class TimestampSuffixRewriter extends Lambda implements Function3 {
	public static final TimestampSuffixRewriter INSTANCE = new TimestampSuffixRewriter();

	@Override
	public Object invoke(Object channel, Object program, Object uri) {
		Channel c = (Channel) channel;
		Program p = (Program) program;
		String u = (String) uri;
		StringDecoder.decode(-108497511889308L);
		if (p != null) {
			long start = p.getStart(), stop = p.getEnd(), now = System.currentTimeMillis() + CrashReporter.clockOffset;
			if (start <= now && now <= stop)
				if (u != null)
					if (StringsKt.endsWith(u, StringDecoder.decode(-108540461562268L), false)
							|| StringsKt.endsWith(u, StringDecoder.decode(-108583411235228L), false)) {
						// For example, endTime 5000 and startTime 2000 give the token "-3000"
						// followed by a decoded suffix, and every case-sensitive occurrence of
						// that token in the URI is replaced.
						String dur = TextBuilderFactory.create('-').append((long) p.endTime - p.startTime).append(StringDecoder.decode(-108617770973596L)).toString();
						return StringsKt.replace(u, dur, StringDecoder.decode(-108647835744668L), false);
					}
		}
		return u;
	}

	public TimestampSuffixRewriter() {
		super(3);
	}
}
