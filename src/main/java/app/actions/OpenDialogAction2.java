/*
 * A no-argument action that opens the settings screen for one provider by constructing
 * ProviderSettingsScreen with the stored activity and provider.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;
import app.settings2.ProviderSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDialogAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final ProviderRepository.Provider listener;

    public OpenDialogAction2(Activity activity, ProviderRepository.Provider listener) {
        super(0);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        ProviderRepository.Provider listener = this.listener;

        // The constructed screen is not kept. All of its work happens in its constructor and in
        // whatever that constructor registers.
        new ProviderSettingsScreen(activity, listener);
        return Unit.INSTANCE;
    }
}
