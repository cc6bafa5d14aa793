package studio.daldefen.ottnavigator.ui.widget;

/**
 * Two-argument callback that refreshes the channel list widget passed as its second argument.
 */
public final class RefreshPlayerAction extends ab.i_2 implements za.p_2 {
    public static final RefreshPlayerAction INSTANCE = new RefreshPlayerAction();

    public RefreshPlayerAction() {
        super(2);
    }

    public Object b(Object obj, Object obj2) {
        ((ChannelListWidget) obj2).refresh();
        return oa.j_2.a;
    }
}
