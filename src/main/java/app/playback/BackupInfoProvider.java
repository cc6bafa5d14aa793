/*
 * Stateless one-argument function that ignores its ServiceSetupState input and returns a
 * one-element list holding the localized btn_backup_info string, read through the context held by
 * AppState.
 */
package app.playback;

import java.util.Collections;

import kotlin.jvm.internal.Lambda;
import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

public final class BackupInfoProvider extends Lambda implements Function1 {
    public static final BackupInfoProvider INSTANCE = new BackupInfoProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState it = (ServiceSetupState) obj;
        StringDecoder.decode(-257721855621532L);
        AppState appStateToken = AppState.INSTANCE;
        String message = AppState.getContext().getString(R.string.btn_backup_info);
        StringDecoder.decode(-257734740523420L);
        // Collections.singletonList gives an immutable list, so callers cannot add to it.
        return Collections.singletonList(message);
    }

    public BackupInfoProvider() {
        super(1);
    }
}
