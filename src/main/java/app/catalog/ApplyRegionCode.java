/*
 * Handles an entered region code for a profile entry: stores it as the entry's detail when it
 * passes the checks, otherwise clears the detail, then removes the entry from the profile manager
 * and reopens its profile menu.
 */
package app.catalog;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.settings.model.ConfigEntry;
import app.settings2.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ApplyRegionCode extends Lambda implements Function1 {
    public final ConfigEntry entry;
    public final Activity activity;
    public final Function0<Unit> callback;

    @Override
    public Object invoke(Object p) {
        String code = StringUtils.normalize((String) p);
        // A code is kept only when it is non-null after normalizing, exactly four characters long
        // and e.p_2.n returns true for it; anything else, an empty string included, sets detail to
        // null.
        if (code != null && code.length() == 4 && e.p_2.n(code)) {
            this.entry.detail = code;
        } else {
            this.entry.detail = null;
        }
        ProfileManager instance = ProfileManager.instance;
        // The entry is removed from the profile manager before the menu is shown again with that
        // same entry.
        instance.removeProfile(this.entry);
        instance.showProfileMenu(this.activity, this.entry, this.callback);
        return Unit.INSTANCE;
    }

    public ApplyRegionCode(ConfigEntry entry, Activity activity, Function0<Unit> callback) {
        super(1);
        this.entry = entry;
        this.activity = activity;
        this.callback = callback;
    }
}
