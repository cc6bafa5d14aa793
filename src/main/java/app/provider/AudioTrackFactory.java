/*
 * Stateless one-argument function object, shared through INSTANCE, whose invoke ignores its
 * argument and returns a fresh ImageSource built with 0.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.playlist2.ImageSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class AudioTrackFactory extends Lambda implements Function1 {
	public static final AudioTrackFactory INSTANCE = new AudioTrackFactory();

	public AudioTrackFactory() {
		// Arity one, matching Function1.
		super(1);
	}

	@Override
	public Object invoke(Object p0) {
		StringDecoder.decode(-108948483455388L);
		return new ImageSource(0);
	}
}
