/*
 * Stateless one-argument function object, shared through INSTANCE, whose invoke ignores its
 * argument and returns a new SubtitleSource built from a decoded string and the number 2.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.playlist2.SubtitleSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class SubtitleTrackFactory extends Lambda implements Function1 {
	public static final SubtitleTrackFactory INSTANCE = new SubtitleTrackFactory();

	public SubtitleTrackFactory() {
		super(1);
	}

	@Override
	public Object invoke(Object p0) {
		StringDecoder.decode(-107801727187356L);
		return new SubtitleSource(StringDecoder.decode(-107814612089244L), 2);
	}
}
