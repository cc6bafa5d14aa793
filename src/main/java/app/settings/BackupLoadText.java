/*
 * Supplies a fixed decoded string as the backup-load text, the same value on every call whatever
 * state is passed in.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class BackupLoadText extends Lambda implements Function1 {
    public static final BackupLoadText INSTANCE = new BackupLoadText();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return StringDecoder.decode(-26437866731932L);
    }

    public BackupLoadText() {
        super(1);
    }
}
