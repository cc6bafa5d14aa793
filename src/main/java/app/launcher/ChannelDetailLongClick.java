/*
 * Long-click action for a pinned-channel tile: it resolves the channel key from the setting slot,
 * looks the channel up in the source service and, when it is found, shows ChannelMenu for it in
 * the current activity; an unknown key does nothing.
 */
package app.launcher;

import android.app.Activity;

import app.actions.ChannelMenu;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class ChannelDetailLongClick extends Lambda implements Function2 {
    public final ConfigValue config;

    public ChannelDetailLongClick(ConfigValue config) {
        super(2);
        this.config = config;
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-178599968094620L);
        StringDecoder.decode(-178617147963804L);

        PlaybackManager pbm = PlaybackManager.instance;
        String progId = config.resolve();
        Channel program = ChannelManager.findChannel$default(PlaybackManager.sourceService, progId, null, 2);

        if (program != null) {
            // The mask 28 sets the bits for the three null arguments, so their default values
            // apply.
            ChannelMenu.show$default(ChannelMenu.INSTANCE, program, activity, null, null, null, 28);
        }
        return Unit.INSTANCE;
    }
}
