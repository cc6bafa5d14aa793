/*
 * Opens a PaletteSelectFragment for the palette-style row, with the first flag set and mode 6,
 * shown on the state's activity.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.player2.PaletteSelectFragment;
import kotlin.jvm.functions.Function1;

public final class OpenOptionsDialogMode6 extends Lambda implements Function1 {
    public static final OpenOptionsDialogMode6 INSTANCE = new OpenOptionsDialogMode6();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        new PaletteSelectFragment(true, false, false, 6).show(state.activity);
        return Unit.INSTANCE;
    }

    public OpenOptionsDialogMode6() {
        super(1);
    }
}
