/*
 * Returns true only when Settings.isEnabled reports ARCHIVE_KEYS on and
 * ProviderRepository.instance.anyActiveReady() holds; && skips the repository call when the
 * setting is off; KeyLayout puts it in the KEY_LEFT_ARCHIVE row's twelfth slot.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;

public final class ShowExtendedCheckK extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final ShowExtendedCheckK INSTANCE = new ShowExtendedCheckK();

    public ShowExtendedCheckK() {
        super(1);
    }

    @Override
    public final Boolean invoke(ServiceSetupState changed) {
        return Settings.isEnabled(Settings.ARCHIVE_KEYS, false, 1, null) && ProviderRepository.instance.anyActiveReady();
    }
}
