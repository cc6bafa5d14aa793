/*
 * Returns the delay_before_acting string resource from the current context on every call and
 * ignores its argument. PlaybackSettingsPage uses it as the title of the action delay entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class DelayTitleProvider extends Lambda implements Function1 {
    public static final DelayTitleProvider INSTANCE = new DelayTitleProvider();
    public DelayTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.delay_before_acting);
    }
}
