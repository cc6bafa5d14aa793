/*
 * Returns the backup section heading from string resources whatever ServiceSetupState is given;
 * the argument is only cast.
 */
package app.playback;

import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackupSectionTitle extends Lambda implements Function1 {
    public static final BackupSectionTitle INSTANCE = new BackupSectionTitle();
    /**
     * Alias of INSTANCE; both names refer to one object.
     */
    public static final BackupSectionTitle instance = INSTANCE;

    public BackupSectionTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState state = (ServiceSetupState) it;
        StringDecoder.decode(-257326718630300L);
        return ResourceText.getString2(wl.ztv.R.string.cfg_section_backup, -257339603532188L);
    }
}
