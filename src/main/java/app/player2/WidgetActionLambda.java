/*
 * No-argument callback that finishes the channel-list widget's setup for the captured activity.
 * Unlike WidgetShowRunnable, it does not call setupWith and does not catch exceptions.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import kotlin.jvm.functions.Function0;

public final class WidgetActionLambda extends Lambda implements Function0 {
    public final ChannelListWidget $widget;
    public final Activity $activity;

    public WidgetActionLambda(ChannelListWidget channelListWidget, Activity activity) {
        super(0);
        this.$widget = channelListWidget;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        ChannelListWidget.finishSetup(this.$widget, this.$activity);
        return Unit.INSTANCE;
    }
}
