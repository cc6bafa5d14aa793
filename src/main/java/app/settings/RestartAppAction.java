/*
 * Runs after the interface language changes. It shows a restart notice, reapplies the chosen
 * locale to the activity if one is stored, and empties the TimeFormatter unit cache.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import kotlin.Unit;
import app.playback.AppContext;
import app.settings2.AppUi;
import app.settings2.LocaleManager;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RestartAppAction extends Lambda implements Function1 {
    public static final RestartAppAction INSTANCE = new RestartAppAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppUi appUi = AppUi.INSTANCE;
        appUi.showMessage(state.activity, "Restart the app (" + AppContext.getContext().getString(R.string.feature_requires_restart) + ')', null);
        // An empty stored code means Auto, so applyLocale is called only when a concrete code is
        // stored.
        String nullIfEmpty = StringUtils.nullIfEmpty(Settings.getString(Settings.languageSetting, false, 1, null));
        if (nullIfEmpty != null) {
            LocaleManager.INSTANCE.applyLocale(state.activity, nullIfEmpty, true);
        }
        // Every slot of TimeFormatter.unitCache is set to null, so nothing cached before the
        // language change is kept.
        Arrays.fill(TimeFormatter.unitCache, null);
        return Unit.INSTANCE;
    }

    public RestartAppAction() {
        super(1);
    }
}
