/*
 * No-argument function that sets reloadPending on its SettingsMenu each time it is invoked and
 * returns Unit; it never clears the flag.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableFlagAction extends Lambda implements Function0 {
    public final SettingsMenu owner;

    @Override
    public Object invoke() {
        owner.reloadPending = true;
        return Unit.INSTANCE;
    }

    public EnableFlagAction(SettingsMenu settingsMenu) {
        super(0);
        this.owner = settingsMenu;
    }
}
