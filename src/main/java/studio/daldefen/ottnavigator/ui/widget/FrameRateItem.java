/*
 * Returns a Triple of a fixed icon, a null title and the current channel's name as the detail
 * text, read from the PlaybackController each time it is called.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class FrameRateItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FrameRateItem INSTANCE = new FrameRateItem();

    public FrameRateItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new kotlin.Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.W2, null, ((PlaybackController) obj).channel.getName());
    }
}
