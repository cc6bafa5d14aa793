/*
 * Supplier that returns the result of ChannelListWidget.Companion.createItems() each time it is
 * invoked.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class ItemsSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ItemsSupplier INSTANCE = new ItemsSupplier();

    public ItemsSupplier() {
        super(0);
    }

    public Object invoke() {
        return ChannelListWidget.Companion.createItems();
    }
}
