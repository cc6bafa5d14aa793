/*
 * Returns the fixed text "🆗 ← ↑ → ↓" for any state; KeyLayout passes it as its root item's third
 * argument.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;

public final class ExtendedCheckV0 extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final ExtendedCheckV0 INSTANCE = new ExtendedCheckV0();

    public ExtendedCheckV0() {
        super(1);
    }

    @Override
    public final Boolean invoke(ServiceSetupState changed) {
        return Settings.isEnabled(Settings.ARCHIVE_KEYS, false, 1, null) && ProviderRepository.instance.anyActiveReady();
    }
}
