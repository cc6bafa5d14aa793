/*
 * Gives a category's channels consecutive numbers starting at a given index, takes each of those
 * numbers away from any other channel that held it, and then, for categories that are not a
 * ChannelGroup, runs a ConfirmEditChannelAction. Numbers follow the order of the category's
 * channel list. The previous holders are looked up in a map built from a second channel list
 * before any number changes, so the lookup reflects the state before this call. The confirm step
 * may wait behind a permission request when editing is restricted and the settings are locked.
 */
package app.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.catalog.ChannelCache;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.catalog.PermissionRequester;
import app.catalog.SetIndexValue;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelMessages;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SyncEntriesAction extends Lambda implements Function0 {
    public final int index;
    public final Category entries;
    public final Activity activity;

    @Override
    public Object invoke() {
        int n2 = this.index;
        PlaybackManager playbackManager = PlaybackManager.instance;
        Iterable iterable = ChannelManager.getPrograms(PlaybackManager.sourceService, this.entries, false, false, false, false, 30);
        // Number the category's channels consecutively, starting at index
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Channel channel : (Iterable<Channel>) iterable) {
            Integer n10 = n2;
            arrayList.add(new Pair<Channel, Integer>(channel, n10));
            ++n2;
        }
        // toMap keeps the last number for a repeated channel. Example: index 5 and channels A, B,
        // C give A=5, B=6, C=7.
        Map map = MapsKt.toMap(arrayList);
        PlaybackManager playbackManager2 = PlaybackManager.instance;
        // Throws NullPointerException if the sync service is unset, before any number has been
        // changed.
        Objects.requireNonNull(PlaybackManager.syncService);
        Iterable iterable2 = ChannelManager.getPrograms(PlaybackManager.sourceService, null, false, false, false, false, 31);
        // Map of numbers currently held by channels
        ArrayList arrayList2 = new ArrayList();
        Iterator iterator = iterable2.iterator();
        while (iterator.hasNext()) {
            Pair pair = null;
            Channel channel = (Channel) iterator.next();
            PlaybackManager playbackManager3 = PlaybackManager.instance;
            Integer n8 = PlaybackManager.syncService.getState(channel).num;
            if (n8 != null) {
                Integer n4 = n8.intValue();
                pair = new Pair<Integer, Channel>(n4, channel);
            }
            if (pair != null) {
                arrayList2.add(pair);
            }
        }
        // If two channels hold the same number, toMap keeps the later one, so only that one can be
        // cleared below.
        Map map2 = MapsKt.toMap(arrayList2);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Channel channel = (Channel) entry.getKey();
            int n3 = ((Number) entry.getValue()).intValue();
            PlaybackManager playbackManager3 = PlaybackManager.instance;
            ChannelCache channelCache = PlaybackManager.syncService;
            channelCache.getState(channel).update(new SetIndexValue(n3));
            // Take the number away from another channel that already had it
            Channel previous = (Channel) map2.get(n3);
            // A channel that already held its own new number is left alone. Example: if X holds 5
            // and A is given 5, X's number becomes null and the states are saved.
            if (previous != null && !Intrinsics.areEqual(previous, channel)) {
                channelCache.getState(previous).num = null;
                channelCache.saveStatesJob.run();
            }
        }
        Category category = this.entries;
        Activity activity = this.activity;
        StringDecoder.decode(-188671666403740L);
        StringDecoder.decode(-188688846272924L);
        // ChannelGroup categories stop after renumbering and get no confirm step.
        if (!(category instanceof ChannelGroup)) {
            ConfirmEditChannelAction confirmAction = new ConfirmEditChannelAction(category, activity, null, null);
            // The confirm action runs at once unless editing is restricted, the settings are
            // locked and a permission request is needed; in that case it is handed to the message
            // built for the request instead of being run here.
            if (Settings.getBoolean$default(Settings.editingRestricted, false, 1, null)) {
                AppContext appContext = AppContext.instance;
                if (AppContext.getSettings().isLocked()) {
                    PermissionRequester permissionRequester = PermissionRequester.instance;
                    if (permissionRequester.needsRequest()) {
                        PermissionRequester.request$default(permissionRequester, activity, false,
                                ChannelMessages.buildMessage(R.string.editing_is_restricted, AppUi.INSTANCE, activity, null, confirmAction), 2);
                    } else {
                        confirmAction.invoke();
                    }
                } else {
                    confirmAction.invoke();
                }
            } else {
                confirmAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public SyncEntriesAction(int n2, Category category, Activity activity) {
        super(0);
        this.index = n2;
        this.entries = category;
        this.activity = activity;
    }
}
