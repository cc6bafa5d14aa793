/*
 * Opens the profile list. It passes the state's activity and its current pendingAction to
 * ProfileManager.showProfileList. The pendingAction is read at invoke time and may be null.
 */
package app.settings;

import app.catalog.ProfileManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfilesRefreshAction extends Lambda implements Function1 {
    public static final ProfilesRefreshAction INSTANCE = new ProfilesRefreshAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        ProfileManager.instance.showProfileList(receiver.activity, receiver.pendingAction);
        return Unit.INSTANCE;
    }

    public ProfilesRefreshAction() {
        super(1);
    }
}
