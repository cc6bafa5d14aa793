/*
 * Ignores its argument and always returns the same MaterialDrawableBuilder icon value.
 * PlaybackSettingsPage uses it as the icon of the codec entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CodecIconProvider extends Lambda implements Function1 {
    public static final CodecIconProvider INSTANCE = new CodecIconProvider();
    public CodecIconProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l3;
    }
}
