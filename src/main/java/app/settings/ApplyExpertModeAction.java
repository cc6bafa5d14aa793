/*
 * Click action that hands the setup state's activity and pending action to
 * AppUi.showHomeAppPicker, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;
import app.strings.StringDecoder;

public final class ApplyExpertModeAction extends Lambda implements Function1 {

    public static final ApplyExpertModeAction INSTANCE = new ApplyExpertModeAction();

    /**
     * The argument must be a ServiceSetupState; a null one passes the cast but fails once its
     * activity field is read.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState settingsState = (ServiceSetupState) obj;
        StringDecoder.decode(-28624005085596L);
        AppUi.INSTANCE.showHomeAppPicker(settingsState.activity, settingsState.pendingAction);
        return Unit.INSTANCE;
    }

    public ApplyExpertModeAction() {
        super(1);
    }
}
