/*
 * Kotlin one-argument function that takes a user-entered title for a ConfigEntry, saves it through
 * ProfileManager only when it is non-blank and differs from the current title, and then opens the
 * entry in the captured activity with the callback.
 */
package app.catalog;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.model.ConfigEntry;
import app.settings2.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PathUpdateAction extends Lambda implements Function1 {
    public final ConfigEntry entry;
    public final Activity activity;
    public final Function0<Unit> callback;

    public PathUpdateAction(ConfigEntry entry, Activity activity, Function0<Unit> callback) {
        super(1);
        this.entry = entry;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        String input = (String) obj;
        String parsed = StringUtils.nullIfBlank(input);

        // Blank input keeps the old title and skips the save.
        if (parsed != null && !Intrinsics.areEqual(parsed, entry.title)) {
            entry.title = parsed;
            ProfileManager.INSTANCE.save(entry);
        }

        // Runs in every case, whether the title changed or not.
        ProfileManager.INSTANCE.open(activity, entry, callback);
        return Unit.INSTANCE;
    }
}
