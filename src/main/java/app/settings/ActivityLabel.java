/*
 * Zero-argument lambda that returns the app's default SharedPreferences, looked up through
 * AndroidX PreferenceManager with the application context each time it is invoked.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLabel extends Lambda implements Function0 {
    public static final ActivityLabel INSTANCE = new ActivityLabel();

    public ActivityLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.INSTANCE;
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
    }
}
