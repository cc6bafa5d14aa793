/*
 * Ignores its argument and returns one fixed MaterialDrawableBuilder icon value.
 * PlaybackSettingsPage attaches it to the action delay entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DelayIconProvider extends Lambda implements Function1 {
    public static final DelayIconProvider INSTANCE = new DelayIconProvider();
    public DelayIconProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S1;
    }
}
