/*
 * Callback that calls refresh on its ChannelListWidget; unlike QuickSelectAction, it changes no
 * channel data and does not touch the playback engine.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetRefreshAction2 extends Lambda implements Function0 {
    public final ChannelListWidget widget;

    public WidgetRefreshAction2(ChannelListWidget widget) {
        super(0);
        this.widget = widget;
    }

    @Override
    public Object invoke() {
        this.widget.refresh();
        return Unit.INSTANCE;
    }
}
