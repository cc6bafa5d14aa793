/*
 * A one-argument Kotlin function, shared through INSTANCE, that ignores its argument and always
 * returns the MaterialDrawableBuilder.IconValue constant v.
 */
package app.playback;

import app.strings.StringDecoder;

public final class IconLibraryInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconLibraryInit INSTANCE = new IconLibraryInit();

    public IconLibraryInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decode(-257300948826524L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v;
    }
}
