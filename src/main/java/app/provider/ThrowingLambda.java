/*
 * Default resolver, used when bit 0x10 of a type's mask is set. Its invoke always throws
 * IllegalStateException, so such a type never yields a channel source.
 */
package app.provider;

import app.strings.StringDecoder;

public final class ThrowingLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ThrowingLambda INSTANCE = new ThrowingLambda();

    public ThrowingLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of another class fails here with ClassCastException before the intended
        // exception is thrown.
        ProviderRepository.Provider provider = (ProviderRepository.Provider) obj;
        StringDecoder.decode(-106994273335708L);
        throw new IllegalStateException(StringDecoder.decode(-107007158237596L));
    }
}
