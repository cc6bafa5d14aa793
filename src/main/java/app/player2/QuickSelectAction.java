/*
 * Applies a zoom value to the current channel: it fetches the channel by the widget controller's
 * channelId and registers a ChannelIndexSetter for the value. It then has the playback engine redo
 * its video layout and refreshes the widget.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.catalog.PlaybackManager;
import app.provider.PlaybackEngine;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class QuickSelectAction extends Lambda implements Function0 {
    public final ChannelListWidget widget;
    public final int value;

    public QuickSelectAction(ChannelListWidget widget, int value) {
        super(0);
        this.widget = widget;
        this.value = value;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        PlaybackManager.syncService.fetchChannel(this.widget.controller.channelId).addCallback(new ChannelIndexSetter(this.value));
        PlaybackEngine engine = this.widget.controller.player.engine;
        // A null engine throws NullPointerException here, before the layout update and widget
        // refresh.
        Objects.requireNonNull(engine);

        engine.updateVideoLayout();
        ChannelListWidget.refreshWidget(this.widget);
        return Unit.INSTANCE;
    }
}
