/*
 * A zero-argument callback that stores the chosen entry's key in a ConfigValue, then runs the
 * source item's onClick with the setup state, then calls SettingsScreen2.afterRemove with the
 * fallback and source items. When the host activity is a MainActivity, it then posts a
 * RefreshRunnable on the Handler held lazily by CrashReporter, so the main fragment reloads.
 */
package app.settings;

import java.util.Map;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import app.storage.ConfigValue;
import studio.daldefen.ottnavigator.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveSourceAction extends Lambda implements Function0 {
    public final ConfigValue store;
    public final Map.Entry<String, String> entry;
    public final SearchItem source;
    public final ServiceSetupState context;
    public final SearchItem fallbackItem;

    @Override
    public Object invoke() {
        // The key is stored before onClick and afterRemove run, so both are called after the value
        // has been set.
        store.setValue(entry.getKey());
        Function1 onClick = source.onClick;
        // A source without an onClick handler skips this step and still reaches afterRemove.
        if (onClick != null) {
            onClick.invoke(this.context);
        }
        SettingsScreen2.afterRemove(SettingsScreen2.instance, this.context, this.fallbackItem, this.source);
        // Other activity types skip the refresh. This also keeps RefreshRunnable's cast to
        // MainActivity from failing.
        if (context.activity instanceof MainActivity) {
            // a non-positive delay posts the refresh immediately
            long delay = Integer.valueOf(-1).longValue();
            RefreshRunnable refresh = new RefreshRunnable(null, null, null, context);
            // With the delay at -1 this branch is taken. post queues the runnable on the handler's
            // looper instead of running it inline.
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.handler).getValue()).post(refresh);
            } else {
                ((Handler) ((Lazy) CrashReporter.handler).getValue()).postDelayed(refresh, delay);
            }
        }
        return Unit.INSTANCE;
    }

    public RemoveSourceAction(ConfigValue store, Map.Entry<String, String> entry, SearchItem source, ServiceSetupState context, SearchItem fallbackItem) {
        super(0);
        this.store = store;
        this.entry = entry;
        this.source = source;
        this.context = context;
        this.fallbackItem = fallbackItem;
    }

}
