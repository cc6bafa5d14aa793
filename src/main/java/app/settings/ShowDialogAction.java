/*
 * Builds a ChannelManagerScreen from the state's pendingAction and shows its menu on the state's
 * activity; the result is Unit.
 */
package app.settings;

import app.actions.ChannelManagerScreen;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowDialogAction extends Lambda implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        new ChannelManagerScreen(hudState.pendingAction, null, null, 6).showMenu(hudState.activity);
        return Unit.INSTANCE;
    }

    public ShowDialogAction() {
        super(1);
    }
}
