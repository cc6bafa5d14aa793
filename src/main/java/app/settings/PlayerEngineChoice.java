/*
 * Ignores its argument and returns ProviderRepository.instance.anyActiveReady(), the same
 * expression as EngineOptions, evaluated afresh on each call; PlayerSettings uses it on the
 * archive group entry.
 */
package app.settings;

import app.provider.ProviderRepository;

public final class PlayerEngineChoice extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerEngineChoice INSTANCE = new PlayerEngineChoice();

    public PlayerEngineChoice() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return ProviderRepository.instance.anyActiveReady();
    }
}
