/*
 * Function1 that returns a fresh ProviderUrlSource(1) on every invoke, shared through INSTANCE.
 * Its argument must be a ProviderRepository.Provider, or the cast throws ClassCastException.
 */
package app.provider;

import app.playlist2.ProviderUrlSource;
import app.strings.StringDecoder;

public final class ProfileListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProfileListLambda INSTANCE = new ProfileListLambda();

    public ProfileListLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) p1;
        StringDecoder.decode(-107763072481692L);
        return new ProviderUrlSource(1);
    }

}
