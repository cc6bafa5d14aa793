/*
 * Opens EditProviderActivity for one provider when invoked, passing the owning ProvidersScreen as
 * the callback and null as the third argument.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.provider.Provider;
import studio.daldefen.ottnavigator.EditProviderActivity;
import kotlin.jvm.functions.Function0;

public final class OpenProviderEditor extends Lambda implements Function0 {
    public final Provider $provider;
    public final Activity $activity;
    /**
     * The screen that started the edit; it reaches EditProviderActivity.start unchanged.
     */
    public final ProvidersScreen callback;

    @Override
    public Object invoke() {
        EditProviderActivity.start($activity, $provider, null, callback);
        return Unit.INSTANCE;
    }

    public OpenProviderEditor(Activity activity, Provider provider, ProvidersScreen openProviders) {
        super(0);
        this.$activity = activity;
        this.$provider = provider;
        this.callback = openProviders;
    }
}
