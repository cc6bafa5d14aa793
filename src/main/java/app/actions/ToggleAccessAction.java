/*
 * Works on every channel of the captured category, the counterpart of ForbidAccessAction. If any
 * channel is protected, the whole list goes to SyncEntriesAction2 through
 * PermissionRequester.request and nothing is changed here. Otherwise each channel whose restricted
 * value is not FALSE gets meta.update with SetFavoriteFlagAction(false, channel).
 */
package app.actions;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleAccessAction extends Lambda implements Function0 {
    public final Category capturedCategory;
    public final Activity capturedActivity;


    public ToggleAccessAction(Category category, Activity activity) {
        super(0);
        this.capturedCategory = category;
        this.capturedActivity = activity;
    }

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, capturedCategory, false, false, false, false, 30);
        // Set at the first protected channel, where the scan stops.
        boolean anyProtected = false;
        // An empty list skips the scan, and the else branch then loops over nothing.
        if (!channels.isEmpty()) {
            Iterator iterator = channels.iterator();

            while (iterator.hasNext()) {
                if (((Channel) iterator.next()).isProtected()) {
                    anyProtected = true;
                    break;
                }
            }
        }

        // With no protected channel the updates happen at once, without any access prompt.
        if (anyProtected) {
            // protected channels need the access check first
            PermissionRequester.request(PermissionRequester.INSTANCE, capturedActivity, false, new SyncEntriesAction2(channels), 2);
        } else {
            Iterator iterator = channels.iterator();

            while (iterator.hasNext()) {
                Channel channel = (Channel) iterator.next();
                PlaybackManager channelManager = PlaybackManager.instance;
                ChannelMeta meta = PlaybackManager.syncService.getState(channel);
                // TRUE and null both get the update; channels already FALSE are skipped.
                if (!Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) {
                    meta.update(new SetFavoriteFlagAction(false, channel));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
