/*
 * Starts EditProviderActivity from the captured activity with the provider type that
 * ProviderRepository finds for "astra", a null third argument, and the captured ProvidersScreen as
 * the listener.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.provider.ProviderRepository;
import studio.daldefen.ottnavigator.EditProviderActivity;
import kotlin.jvm.functions.Function0;

public final class OpenAstraProviderAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ProvidersScreen listener;

    public OpenAstraProviderAction(Activity activity, ProvidersScreen providersScreen) {
        super(0);
        this.activity = activity;
        this.listener = providersScreen;
    }

    @Override
    public Object invoke() {
        EditProviderActivity.start(this.activity, ProviderRepository.instance.findProviderType("astra"), null, this.listener);
        return Unit.INSTANCE;
    }
}
