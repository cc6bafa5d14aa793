package app.settings2;

import android.app.Activity;

public final class FeatureRequestAction extends ab.i_2 implements za.a_2 {

    public final Activity activity;

    public FeatureRequestAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The string is passed on as the feedback subject.
        AppUi.showProviderHelp(
                AppUi.INSTANCE,
                activity,
                "Requesting new feature"
        );
        return oa.j_2.a;
    }
}
