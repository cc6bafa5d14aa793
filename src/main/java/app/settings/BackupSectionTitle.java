/*
 * Resolves the cfg_section_backup resource string through ResourceText.getString2. It labels the
 * backup group (items[9]), whose child list holds the five backup entries.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class BackupSectionTitle extends Lambda implements Function1 {
    public static final BackupSectionTitle INSTANCE = new BackupSectionTitle();

    public BackupSectionTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The ServiceSetupState is only cast, never read; another argument type throws
        // ClassCastException.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-27533083392412L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.cfg_section_backup, -27550263261596L);
    }
}
