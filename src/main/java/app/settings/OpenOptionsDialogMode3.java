/*
 * Opens a PaletteSelectFragment for the accent-text-colour row, with the third flag set and mode
 * 3, shown on the state's activity.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.player2.PaletteSelectFragment;
import kotlin.jvm.functions.Function1;

public final class OpenOptionsDialogMode3 extends Lambda implements Function1 {
    public static final OpenOptionsDialogMode3 INSTANCE = new OpenOptionsDialogMode3();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        new PaletteSelectFragment(false, false, true, 3).show(state.activity);
        return Unit.INSTANCE;
    }

    public OpenOptionsDialogMode3() {
        super(1);
    }
}
