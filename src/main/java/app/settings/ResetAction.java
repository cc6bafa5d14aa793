package app.settings;

import app.collections.i_2;
import oa.j_2;
import za.a_2;

/**
 * Opens the EPG sources dialog for the given setup state.
 */
public final class ResetAction
        extends i_2 implements a_2 {
    public final ServiceSetupState context;

    public ResetAction(ServiceSetupState serviceSetupState) {
        super(0);
        this.context = serviceSetupState;
    }

    public final Object invoke() {
        EpgSourcesDialog.show(this.context);
        return j_2.a;
    }
}
