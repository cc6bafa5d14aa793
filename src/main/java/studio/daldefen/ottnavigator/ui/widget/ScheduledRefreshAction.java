/*
 * Two-argument action over a PlaybackController and a ChannelListWidget. When the
 * SCHEDULED_REFRESH setting is zero or more, it asks PermissionRequester, on the controller's
 * activity, to run ApplyValueAction for the widget and the controller. A negative value such as -1
 * skips the request, so the action does nothing.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.PermissionRequester;

import app.player.PlaybackController;

import app.settings.Settings;

public final class ScheduledRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScheduledRefreshAction INSTANCE = new ScheduledRefreshAction();

    public ScheduledRefreshAction() {
        super(2);
    }

    public Object invoke(Object obj, Object obj2) {
        PlaybackController playbackController = (PlaybackController) obj;
        ChannelListWidget channelListWidget = (ChannelListWidget) obj2;
        if (Settings.getInt(Settings.SCHEDULED_REFRESH, false, 1, null) >= 0) {
            PermissionRequester.INSTANCE.request(playbackController.activity, new ApplyValueAction(channelListWidget, playbackController));
        }
        return kotlin.Unit.INSTANCE;
    }
}
