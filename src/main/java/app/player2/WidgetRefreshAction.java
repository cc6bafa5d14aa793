package app.player2;

import app.collections.Lambda;
import oa.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import za.Function0;

// Widget refresh action
public final class WidgetRefreshAction extends Lambda implements Function0<Unit> {
    /**
     * Deferred callback that refreshes the given channel list widget.
     */
    public final ChannelListWidget widget;

    public WidgetRefreshAction(ChannelListWidget widget) {
        super(0);
        this.widget = widget;
    }

    @Override
    public Unit invoke() {
        widget.refresh();
        return Unit.INSTANCE;
    }
}
