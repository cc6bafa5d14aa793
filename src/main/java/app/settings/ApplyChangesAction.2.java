/*
 * Menu action that passes the state's activity and its pendingAction unchanged to
 * AppUi.showHomeAppPicker, then returns Unit, so all picker behaviour lives in AppUi.
 */
package app.settings;

import app.settings2.AppUi;

public final class ApplyChangesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ApplyChangesAction INSTANCE = new ApplyChangesAction();

    public ApplyChangesAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        AppUi.INSTANCE.showHomeAppPicker(it.activity, it.pendingAction);
        return kotlin.Unit.INSTANCE;
    }
}
