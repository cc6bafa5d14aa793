/*
 * Records a positive confirmation by storing "yes" under the CONFIRMED setting, then notifies the
 * builder's owner. The setting is saved before onConfirmed runs, so the owner already sees it.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings.Settings;

public final class ConfirmYesAction extends Lambda implements Function0 {

    public final SettingsMenuBuilder builder;

    public ConfirmYesAction(SettingsMenuBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        Settings.defaults.set(Settings.CONFIRMED, "yes");
        this.builder.owner.onConfirmed();
        return Unit.INSTANCE;
    }
}
