/*
 * Callback that reloads the given ChannelListWidget through its static reload helper, passing null
 * and 1 as the other arguments, and returns Unit.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class ResetWidgetLambda extends Lambda implements Function0 {
    public final ChannelListWidget widget;

    public ResetWidgetLambda(ChannelListWidget channelListWidget) {
        super(0);
        this.widget = channelListWidget;
    }

    @Override
    public Object invoke() {
        ChannelListWidget.reload(this.widget, null, 1);
        return Unit.INSTANCE;
    }
}
