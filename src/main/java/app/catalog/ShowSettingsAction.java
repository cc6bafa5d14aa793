/*
 * Reopens the profile menu for one entry with the given activity and callback by calling
 * ProfileManager directly. It adds no delay and no exception handling, unlike DelayedSettingsTask,
 * which wraps the same call and reports failures.
 */
package app.catalog;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.settings.model.ConfigEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSettingsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ConfigEntry entry;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        ProfileManager.instance.showProfileMenu(this.activity, this.entry, this.callback);
        return Unit.INSTANCE;
    }

    public ShowSettingsAction(Activity activity, ConfigEntry entry, Function0<Unit> callback) {
        super(0);
        this.activity = activity;
        this.entry = entry;
        this.callback = callback;
    }
}
