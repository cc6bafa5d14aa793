/*
 * A one-argument function, shared through INSTANCE, that takes a ServiceSetupState and returns the
 * resource string for the backup-load button.
 */
package app.playback;

import app.settings.ServiceSetupState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class BackupLoadLambda extends Lambda implements Function1 {
    public static final BackupLoadLambda INSTANCE = new BackupLoadLambda();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        app.strings.StringDecoder.decode(-257133445101980L);
        AppContext appContext = AppContext.instance;
        // The result comes from ResourceStrings.get with the button's string id. The setup state
        // is only cast and is not read.
        return ResourceStrings.get(R.string.btn_backup_load, -257146330003868L);
    }

    public BackupLoadLambda() {
        super(1);
    }
}
