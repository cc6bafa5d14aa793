/*
 * Adapts a one-argument String callback to ProviderWidget.postStatus, so load messages from
 * ChannelManager.loadEpg are posted to the widget's status view on the main handler.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusPosterAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProviderWidget widget;

    public StatusPosterAction(ProviderWidget widget) {
        super(1);
        this.widget = widget;
    }

    @Override
    public Unit invoke(String message) {
        ProviderWidget.postStatus(widget, message);
        return Unit.INSTANCE;
    }
}
