/*
 * Predicate that is true only when firstRunKey reads false and the stored localeKey string differs
 * from localeKey.defaultValue().
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class NeedsRefresh extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.NeedsRefresh INSTANCE = new app.settings.NeedsRefresh();

    public NeedsRefresh() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-23822231648668L);
        Settings firstRunKey = Settings.firstRunKey;
        boolean z = false;
        // If the first-run flag reads true, the locale is never read and the result stays false.
        if (!Settings.getBoolean$default(firstRunKey, false, 1, null)) {
            Settings settings = Settings.localeKey;
            // Intrinsics.areEqual treats two nulls as equal, so a null stored value with a null
            // default also gives false.
            if (!Intrinsics.areEqual(Settings.getString$default(settings, false, 1, null), settings.defaultValue())) {
                z = true;
            }
        }
        return z;
    }
}
