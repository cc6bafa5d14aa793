/*
 * Acts only when the activity is a PlayerActivity. Kind 1 advances the engine's scale mode, wraps
 * it into 1..8, records it in the channel's settings and applies it. Every other kind opens the
 * codec choices.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import app.catalog.PlaybackManager;
import app.catalog.ResizeModeChange;
import app.provider.PlaybackEngine;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

/**
 * Player option buttons of the programme info sheet: 1 steps to the next picture size (1..8,
 * remembered for the channel), 2 opens the codec choices.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public OptionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!(activity instanceof PlayerActivity)) {
            return;
        }
        PlayerActivity player = (PlayerActivity) activity;
        if (kind == 1) {
            PlaybackEngine engine = player.engine;
            // Without an engine, the channel's setting is left unchanged as well.
            if (engine == null) {
                return;
            }
            int next = engine.scaleMode + 1;
            // Example: scaleMode 8 gives 9, which wraps to 1; a negative or zero mode also ends at
            // 1 here.
            if (next < 1 || next > 8) {
                next = 1;
            }
            // The size is stored per channel through a ResizeModeChange update before it is set on
            // the engine and applied.
            PlaybackManager.channels.settingsFor(player.playback.channel).update(new ResizeModeChange(next));
            engine.scaleMode = next;
            engine.applyResizeMode();
        } else {
            ChannelListWidget.showCodecChoices(new ChannelListWidget(player.playback), null, 1);
        }
    }
}
