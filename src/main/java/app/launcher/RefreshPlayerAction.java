/*
 * Saves a tag as the last chosen tag, then restarts the PipController's current channel.
 */
package app.launcher;

import java.lang.ref.WeakReference;

import app.channel.Channel;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPlayerAction extends Lambda implements Function0 {
    public final PipController controller;
    public final String tag;

    public RefreshPlayerAction(String str, PipController pipController) {
        super(0);
        this.tag = str;
        this.controller = pipController;
    }

    @Override
    public Object invoke() {
        Settings.defaults.put(Settings.LAST_TAG, this.tag);
        PipController controller = this.controller;
        WeakReference<Channel> playingItem = controller.playingItem;
        // The channel is held weakly; if it was collected or never set, only the tag is saved and
        // nothing restarts. Otherwise hide runs before scheduleStart on that same channel.
        Channel channel = playingItem == null ? null : playingItem.get();
        if (channel != null) {
            controller.hide();
            controller.scheduleStart(channel);
        }
        return Unit.INSTANCE;
    }
}
