/*
 * Gives a Triple that holds a fixed icon and two nulls for the text parts, whatever argument it
 * receives.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class OverlayItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OverlayItem INSTANCE = new OverlayItem();

    public OverlayItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new kotlin.Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1, null, null);
    }
}
