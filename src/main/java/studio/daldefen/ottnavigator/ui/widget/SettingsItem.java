/*
 * Ignores its argument and gives a new Triple on each call, with one constant icon and null in
 * both text positions.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class SettingsItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SettingsItem INSTANCE = new SettingsItem();

    public SettingsItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new kotlin.Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S, null, null);
    }
}
