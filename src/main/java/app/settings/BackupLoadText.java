package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.strings.StringDecoder;

/**
 * Fixed decoded text for the backup load entry, independent of the HUD state.
 */
public final class BackupLoadText extends LambdaBase implements Function1 {
    public static final BackupLoadText INSTANCE = new BackupLoadText();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return StringDecoder.decode(-26437866731932L);
    }

    public BackupLoadText() {
        super(1);
    }
}
