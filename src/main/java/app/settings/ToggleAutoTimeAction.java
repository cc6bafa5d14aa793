/*
 * Copies the stored auto-time boolean into the static TimeFormatter.use12Hour after the time row
 * changes. Later formatting therefore follows the setting without rereading it.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.settings2.TimeFormatter;
import kotlin.jvm.functions.Function1;

public final class ToggleAutoTimeAction extends Lambda implements Function1 {
    public static final ToggleAutoTimeAction INSTANCE = new ToggleAutoTimeAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        TimeFormatter.use12Hour = Settings.getBoolean(Settings.autoTimeSetting, false, 1, null);
        return Unit.INSTANCE;
    }

    public ToggleAutoTimeAction() {
        super(1);
    }
}
