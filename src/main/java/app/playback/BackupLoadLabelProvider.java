/*
 * Singleton one-argument function that maps a ServiceSetupState to the label text of the
 * backup-load button, read through ResourceText.getString2 with the btn_backup_load resource; the
 * state is only cast and does not affect the result.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.ServiceSetupState;
import app.strings.StringDecoder;

public final class BackupLoadLabelProvider extends Lambda implements Function1 {
    public static final BackupLoadLabelProvider INSTANCE = new BackupLoadLabelProvider();

    @Override
    public Object invoke(Object o) {
        ServiceSetupState state = (ServiceSetupState) o;
        StringDecoder.decode(-258860021954972L);
        AppContext appCtx = AppContext.instance;
        return ResourceText.getString2(wl.ztv.R.string.btn_backup_load, -258872906856860L);
    }

    public BackupLoadLabelProvider() {
        super(1);
    }
}
