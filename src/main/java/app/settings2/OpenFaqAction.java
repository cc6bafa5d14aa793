/*
 * Help-menu action that opens the FAQ page: it builds a UrlBuilder from the ConfigKeys.nameKey
 * value, appends one segment from ConfigKeys.passwordKey, and hands the built Uri to
 * AppUi.openInCustomTab, which reports a missing browser itself.
 */
package app.settings2;

import android.app.Activity;

import app.playback.AppState;

public final class OpenFaqAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Activity activity;

    public OpenFaqAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppUi ui = AppUi.INSTANCE;
        // Does nothing while AppState.flagEnabled is set, the same flag that keeps
        // AppUi.showHelpMenu from opening.
        if (!AppState.flagEnabled) {
            UrlBuilder.Companion builderCompanion = UrlBuilder.Companion;
            UrlBuilder url = UrlBuilder.Companion.create(
                    builderCompanion,
                    (String) ((kotlin.Lazy) ConfigKeys.nameKey).getValue(),
                    true,
                    null, 4
            );
            UrlBuilder.appendSegment(url, (String) ((kotlin.Lazy) ConfigKeys.passwordKey).getValue(), false, 2);
            ui.openInCustomTab(
                    activity,
                    url.build()
            );
        }
        return kotlin.Unit.INSTANCE;
    }
}
