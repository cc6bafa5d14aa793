/*
 * Menu action that casts its argument to ServiceSetupState and passes it to
 * BackupDialogs.showBackupMenu.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class ApplyAndReload extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.ApplyAndReload INSTANCE = new app.settings.ApplyAndReload();

    public ApplyAndReload() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-27318335027612L);
        BackupDialogs.showBackupMenu(state);
        // The result carries no value; the only effect of the call is opening the backup menu for
        // this state.
        return Unit.INSTANCE;
    }
}
