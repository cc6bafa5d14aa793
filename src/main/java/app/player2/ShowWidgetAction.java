/*
 * Kotlin lambda that, when invoked, calls ChannelListWidget.showCodecChoices for the stored widget
 * with null and 1, then returns Unit.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class ShowWidgetAction extends Lambda implements Function0 {
    public final ChannelListWidget widget;
    @Override
    public Object invoke() {
        ChannelListWidget.showCodecChoices(widget, null, 1);
        return Unit.INSTANCE;
    }
    public ShowWidgetAction(ChannelListWidget widget) {super(0); this.widget = widget;}
}
