/*
 * Clears custom ordering: converts every program from the source service to ChannelMeta, nulls
 * each order that was set, repeats this for categories as CatMeta, then shows the number of reset
 * entries in the state's activity. Channels are handled before categories, and both passes add to
 * one shared counter.
 */
package app.settings;

import app.playback.AppContext;
import app.catalog.CatMeta;
import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.channel.Category;
import app.channel.Channel;
import app.settings2.AppUi;
import wl.ztv.R;

public final class ResetProcessedChannels extends Lambda implements Function1 {
    public static final ResetProcessedChannels INSTANCE = new ResetProcessedChannels();

    @Override
    public Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        // Programs come from PlaybackManager.sourceService and are mapped one by one to
        // ChannelMeta through syncService.
        Iterable programs = ChannelManager.getPrograms(PlaybackManager.sourceService, null, false, true, false, false, 27);
        ArrayList channelMetas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(programs, 10));
        for (Channel channel : (Iterable<Channel>) programs) {
            channelMetas.add(PlaybackManager.syncService.toChannelMeta(channel));
        }
        // Filtering into a separate list first means only entries that actually had an order are
        // reset and counted.
        ArrayList orderedChannels = new ArrayList<>();
        for (Object element : channelMetas) {
            if (((ChannelMeta) element).order != null) {
                orderedChannels.add(element);
            }
        }
        // count runs across both passes, so the message shows one combined total: 4 ordered
        // channels and 2 ordered categories give 6.
        int count = 0;
        for (Object ch : orderedChannels) {
            ((ChannelMeta) ch).order = null;
            PlaybackManager.syncService.getStates().clear();
            count++;
        }
        // The same pass for categories, converted to CatMeta through syncService.
        Iterable groups = ChannelManager.getGroups(PlaybackManager.sourceService, false, true, false, 5);
        ArrayList groupMetas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Category category : (Iterable<Category>) groups) {
            groupMetas.add(PlaybackManager.syncService.toCategoryMeta(category));
        }
        ArrayList orderedGroups = new ArrayList<>();
        for (Object element : groupMetas) {
            if (((CatMeta) element).order != null) {
                orderedGroups.add(element);
            }
        }
        for (Object group : orderedGroups) {
            ((CatMeta) group).order = null;
            PlaybackManager.syncService.getPlaylists().clear();
            count++;
        }
        // The message is the localized channels-processed label, ": ", and the count, which is 0
        // when nothing had an order.
        String message = AppContext.getContext().getString(R.string.channels_processed) + ": " + count;
        AppUi.INSTANCE.showMessage(it.activity, message, null);
        return Unit.INSTANCE;
    }

    public ResetProcessedChannels() {
        super(1);
    }
}
