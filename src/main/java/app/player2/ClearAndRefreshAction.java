/*
 * Runs as a no-argument callback that stores a ResizeModeChange built from the constructor's
 * position for the widget's current channel. It then has the host's playback engine redo its video
 * layout when one is attached, and finally refreshes the ChannelListWidget.
 */
package app.player2;

import java.util.Objects;

import app.catalog.PlaybackManager;
import app.catalog.ResizeModeChange;
import app.provider.PlaybackEngine;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class ClearAndRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int position;
    public final ChannelListWidget widget;

    public ClearAndRefreshAction(ChannelListWidget channelListWidget, int i) {
        super(0);
        this.widget = channelListWidget;
        this.position = i;
    }

    @Override // za.a_2
    public final Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        PlaybackManager.syncService.forChannel(this.widget.model.channel).update(new ResizeModeChange(this.position));
        PlaybackEngine playbackEngine = this.widget.model.host.engine;
        // Without a playback engine the mode is only kept for the channel; no layout is updated.
        if (playbackEngine != null) {
            playbackEngine.updateVideoLayout();
        }
        ChannelListWidget.refreshWidget(this.widget);
        // Function0 must return an object, so Unit is returned as the empty result.
        return kotlin.Unit.INSTANCE;
    }
}
