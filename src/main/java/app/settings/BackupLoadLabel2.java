/*
 * Supplies the label for the load-backup menu item by looking up R.string.btn_backup_load through
 * ResourceText.get.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class BackupLoadLabel2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.BackupLoadLabel2 INSTANCE = new app.settings.BackupLoadLabel2();

    public BackupLoadLabel2() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast enforces a ServiceSetupState argument; nothing else about the state affects the
        // returned text.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-27335514896796L);
        AppContext appContext = AppContext.instance;
        return ResourceText.get(R.string.btn_backup_load, -27352694765980L);
    }
}
