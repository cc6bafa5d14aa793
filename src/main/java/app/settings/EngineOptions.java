/*
 * Ignores its argument and returns ProviderRepository.instance.anyActiveReady(), evaluated on
 * every call; PlayerSettings uses it on the ARCHIVE_UNPACK entry.
 */
package app.settings;

import app.provider.ProviderRepository;

public final class EngineOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EngineOptions INSTANCE = new EngineOptions();

    public EngineOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return ProviderRepository.instance.anyActiveReady();
    }
}
