/*
 * Toggles a boolean setting and reacts to the change. It flips the item's owner ConfigValue,
 * passes the state to the item's onClick callback if one is set, and then, only when the state's
 * activity is a MainActivity, posts a ShowMainActivityTask to the main handler to refresh its
 * fragment.
 */
package app.settings;

import android.os.Handler;

import app.config.CrashReporter;
import app.storage.ConfigValue;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

public final class ConfigToggleAction extends Lambda implements Function0 {
    public final SearchItem $config;
    public final ServiceSetupState $state;

    public ConfigToggleAction(SearchItem searchItem, ServiceSetupState serviceSetupState) {
        super(0);
        this.$config = searchItem;
        this.$state = serviceSetupState;
    }

    @Override
    public Object invoke() {
        ConfigValue configValue = this.$config.owner;
        // isTruthy reads the current value, so a setting that reads as true is stored as false,
        // and the other way round.
        configValue.setValue(!configValue.isTruthy());
        Function1 onClick = this.$config.onClick;
        if (onClick != null) {
            // onClick runs after the value is flipped, so it sees the new setting.
            onClick.invoke(this.$state);
        }
        ServiceSetupState state = this.$state;
        // The instanceof check lets ShowMainActivityTask cast the activity without failing.
        if (state.activity instanceof MainActivity) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // The delay is always -1 here, so the post branch runs and the task is queued without
            // delay.
            long delay = Integer.valueOf(-1).longValue();
            ShowMainActivityTask task = new ShowMainActivityTask(null, null, null, state);
            // A non-positive delay posts to the main thread right away
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
