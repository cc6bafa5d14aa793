/*
 * A Kotlin function object that creates a new ItemAdapter, an inner class of the quick-switch
 * view, bound to the captured view on each call.
 */
package app.preview;

import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import kotlin.jvm.functions.Function0;

public final class QuickSwitchViewFactory extends Lambda implements Function0 {
    public final ChannelInfoQuickSwitchView view;

    @Override public Object invoke() {
        return this.view.new ItemAdapter();
    }

    public QuickSwitchViewFactory(ChannelInfoQuickSwitchView channelInfoQuickSwitchView) {
        super(0);
        this.view = channelInfoQuickSwitchView;
    }
}
