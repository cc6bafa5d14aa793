/*
 * Stateless one-argument function object, shared through INSTANCE, whose invoke ignores its
 * argument and returns a new URL source built with 0.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.playlist2.FlussonicUrlSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class TextTrackFactory extends Lambda implements Function1 {
	public static final TextTrackFactory INSTANCE = new TextTrackFactory();

	public TextTrackFactory() {
		super(1);
	}

	@Override
	public Object invoke(Object p0) {
		StringDecoder.decode(-108961368357276L);
		return new FlussonicUrlSource(0);
	}
}
