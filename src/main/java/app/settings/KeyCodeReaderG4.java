/*
 * Looks up the string resource cfg_play_action_btn_green through AppContext.ctx() on every call
 * rather than caching it; KeyLayout uses the result to label the KEY_GREEN row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyCodeReaderG4 extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final KeyCodeReaderG4 INSTANCE = new KeyCodeReaderG4();

    public KeyCodeReaderG4() {
        super(1);
    }

    @Override
    public final Boolean invoke(ServiceSetupState changed) {
        return changed.expired;
    }
}
