/*
 * Stateless one-argument function object, shared through INSTANCE, whose invoke ignores its
 * argument and returns a new ApiSource built with 0.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.playlist2.ApiSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class VideoTrackFactory extends Lambda implements Function1 {
	public static final VideoTrackFactory INSTANCE = new VideoTrackFactory();

	public VideoTrackFactory() {
		super(1);
	}

	@Override
	public Object invoke(Object p0) {
		StringDecoder.decode(-107788842285468L);
		return new ApiSource(0);
	}
}
