package app.settings2;

import android.app.Activity;

import app.playback.AppState;

public final class OpenFaqAction extends ab.i_2 implements za.a_2 {

    public final Activity activity;

    public OpenFaqAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppUi ui = AppUi.INSTANCE;
        // Nothing opens while AppState.flagEnabled is set.
        if (!AppState.flagEnabled) {
            UrlBuilder.Companion builderCompanion = UrlBuilder.Companion;
            // The base comes from nameKey, and passwordKey is appended as a path segment.
            UrlBuilder url = UrlBuilder.Companion.create(
                    builderCompanion,
                    (String) ((oa.f_2) ConfigKeys.nameKey).getValue(),
                    true,
                    null, 4
            );
            UrlBuilder.appendSegment(url, (String) ((oa.f_2) ConfigKeys.passwordKey).getValue(), false, 2);
            ui.openInCustomTab(
                    activity,
                    url.build()
            );
        }
        return oa.j_2.a;
    }
}
