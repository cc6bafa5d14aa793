/*
 * Supplies the label for the backup-data menu item by looking up R.string.btn_backup_data through
 * ResourceText.get.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class BackupDataLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.BackupDataLabel INSTANCE = new app.settings.BackupDataLabel();

    public BackupDataLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // A non-ServiceSetupState argument makes this cast throw; the state is otherwise unused,
        // so the label never varies.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-27133651433884L);
        AppContext appContext = AppContext.instance;
        return ResourceText.get(R.string.btn_backup_data, -27150831303068L);
    }
}
