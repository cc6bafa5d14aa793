/*
 * Supplies the localized btn_backup_data text as a settings title, through one shared instance
 * that never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class BackupDataTitleProvider extends Lambda implements Function1 {

    public static final BackupDataTitleProvider INSTANCE = new BackupDataTitleProvider();

    /**
     * A non-ServiceSetupState argument makes the cast throw ClassCastException before any text is
     * looked up.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-24612505631132L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.btn_backup_data, -24629685500316L);
    }

    public BackupDataTitleProvider() {
        super(1);
    }
}
