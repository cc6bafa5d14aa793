/*
 * Applies a value picked for a setting entry. It normalizes the value, saves it under the item's
 * icon key, and passes that key's hint to AnalyticsLogger. It then runs the item's optional
 * onClick with the shared state and finally calls SettingsScreen2.ensurePending with the parent
 * and the item.
 */
package app.settings;

import app.provider.AnalyticsLogger;
import app.settings2.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingChangeHandler extends Lambda implements Function1 {

    public final SearchItem item;
    public final ServiceSetupState context;
    public final SearchItem parentItem;

    public Object invoke(Object arg) {
        // The argument must be a String or null; any other type fails this cast.
        String newValue = StringUtils.normalize((String) arg);
        app.settings.Settings.SettingsDefaults.save(item.icon, newValue);
        AnalyticsLogger.logVideoEvent(item.icon.hint);
        Function1 callback = item.onClick;
        // onClick is optional; the save and the logging happen whether or not it is set.
        if (callback != null) {
            callback.invoke(context);
        }

        SettingsScreen2.ensurePending(SettingsScreen2.INSTANCE, context, parentItem, item);
        return Unit.INSTANCE;
    }

    public SettingChangeHandler(SearchItem item, ServiceSetupState context, SearchItem parentItem) {
        super(1);
        this.item = item;
        this.context = context;
        this.parentItem = parentItem;
    }
}
