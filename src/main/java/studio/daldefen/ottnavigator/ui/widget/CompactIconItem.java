/*
 * Ignores its argument and returns a Triple of one fixed icon value with both text parts null, so
 * this entry carries no title or detail.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class CompactIconItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CompactIconItem INSTANCE = new CompactIconItem();

    public CompactIconItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new kotlin.Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z, null, null);
    }
}
