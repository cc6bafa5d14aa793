/*
 * Two-argument action that ignores its first argument and calls refresh on the second, which must
 * be a ChannelListWidget.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class RefreshPlayerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RefreshPlayerAction INSTANCE = new RefreshPlayerAction();

    public RefreshPlayerAction() {
        super(2);
    }

    public Object invoke(Object obj, Object obj2) {
        ((ChannelListWidget) obj2).refresh();
        return kotlin.Unit.INSTANCE;
    }
}
