/*
 * Opens a PaletteSelectFragment for the text-colour row, with the second flag set and mode 5,
 * shown on the state's activity.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.player2.PaletteSelectFragment;
import kotlin.jvm.functions.Function1;

public final class OpenOptionsDialogMode5 extends Lambda implements Function1 {
    public static final OpenOptionsDialogMode5 INSTANCE = new OpenOptionsDialogMode5();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        new PaletteSelectFragment(false, true, false, 5).show(state.activity);
        return Unit.INSTANCE;
    }

    public OpenOptionsDialogMode5() {
        super(1);
    }
}
