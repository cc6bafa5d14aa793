/*
 * Wraps a call to refresh on the given ChannelListWidget as a no-argument function that returns
 * Unit, so the refresh can be handed to code that runs it later.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import kotlin.jvm.functions.Function0;

// Widget refresh action
public final class WidgetRefreshAction extends Lambda<Unit> implements Function0<Unit> {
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
