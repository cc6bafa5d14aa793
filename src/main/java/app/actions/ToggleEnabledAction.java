/*
 * Handles a channel differently depending on whether it is enabled. For an enabled channel, a
 * permission request is made with UpdateStateAction as its callback. For a disabled channel, the
 * same update runs directly: the channel's metadata from syncService gets
 * SetFavoriteFlagAction(false). Both paths skip the update when restricted is already
 * Boolean.FALSE.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelMeta;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleEnabledAction extends Lambda implements Function0 {
    public final Channel item;
    public final Activity activity;

    @Override
    public Object invoke() {
        if (this.item.isEnabled()) {
            // The update is passed to the requester here rather than run, unlike the else branch.
            PermissionRequester.request$default(PermissionRequester.INSTANCE, this.activity, false, new UpdateStateAction(this.item), 2);
        } else {
            Channel channel = this.item;
            PlaybackManager manager = PlaybackManager.INSTANCE;
            ChannelMeta metaData = PlaybackManager.syncService.metaFor(channel);
            // A null restricted value does not equal FALSE, so the update runs for both TRUE and
            // null.
            if (!Intrinsics.areEqual(metaData.restricted, Boolean.FALSE)) {
                metaData.update(new SetFavoriteFlagAction(false, channel));
            }
        }
        return Unit.INSTANCE;
    }

    public ToggleEnabledAction(Channel channel, Activity activity) {
        super(0);
        this.item = channel;
        this.activity = activity;
    }
}
