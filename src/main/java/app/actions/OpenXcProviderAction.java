/*
 * Opens EditProviderActivity for the provider type registered under "_xc". The type is looked up
 * in ProviderRepository on every invoke and passed with a null third argument and the providers
 * screen as the callback. The sibling provider actions differ only in this key.
 */
package app.actions;

import android.app.Activity;

import app.provider.ProviderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.EditProviderActivity;

public final class OpenXcProviderAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final ProvidersScreen $activityCallback;

    public OpenXcProviderAction(Activity activity, ProvidersScreen providersScreen) {
        super(0);
        this.$activity = activity;
        this.$activityCallback = providersScreen;
    }

    @Override
    public Object invoke() {
        EditProviderActivity.start(this.$activity, ProviderRepository.INSTANCE.findProviderType("_xc"), null, this.$activityCallback);
        return Unit.INSTANCE;
    }
}
