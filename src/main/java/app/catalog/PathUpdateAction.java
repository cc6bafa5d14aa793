package app.catalog;

import android.app.Activity;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;
import app.functions.Function1;
import app.settings.model.ConfigEntry;
import app.settings2.StringUtils;
import app.util.ValueUtils;

public final class PathUpdateAction extends LambdaBase implements Function1 {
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

        // Blank input or an unchanged path skips the save, but the entry is still opened.
        if (parsed != null && !ValueUtils.areEqual(parsed, entry.path)) {
            entry.path = parsed;
            ProfileManager.INSTANCE.save(entry);
        }

        // The entry is always opened, with the path saved just before when it changed.
        ProfileManager.INSTANCE.open(activity, entry, callback);
        return Unit.INSTANCE;
    }
}
