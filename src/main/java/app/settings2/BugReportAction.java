/*
 * Help-menu action that opens the provider-help input dialog on its activity with the subject "Bug
 * report", returning Unit to fit the sheet's no-argument callback.
 */
package app.settings2;

import android.app.Activity;

public final class BugReportAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Activity activity;

    public BugReportAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppUi.showProviderHelp(
                AppUi.INSTANCE,
                activity,
                "Bug report"
        );
        return kotlin.Unit.INSTANCE;
    }
}
