/*
 * Function1 that returns a fresh SettingsListSource(1) on every invoke, shared through its
 * INSTANCE. Its argument must be a ProviderRepository.Provider, or the cast throws
 * ClassCastException.
 */
package app.provider;

import app.playlist2.SettingsListSource;
import app.strings.StringDecoder;

public final class SettingsListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SettingsListLambda INSTANCE = new SettingsListLambda();

    public SettingsListLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) p1;
        StringDecoder.decode(-108806749534620L);
        return new SettingsListSource(1);
    }

}
