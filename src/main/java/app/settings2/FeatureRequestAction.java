/*
 * Help-menu action that opens the provider-help input dialog on its activity with the subject
 * "Requesting new feature", returning Unit to fit the sheet's no-argument callback.
 */
package app.settings2;

import android.app.Activity;

public final class FeatureRequestAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Activity activity;

    public FeatureRequestAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppUi.showProviderHelp(
                AppUi.INSTANCE,
                activity,
                "Requesting new feature"
        );
        return kotlin.Unit.INSTANCE;
    }
}
