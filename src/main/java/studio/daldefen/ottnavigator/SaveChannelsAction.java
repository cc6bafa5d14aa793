/*
 * Saves the studio's channel layout into the STUDIO cache entry. The keys of the channels held by
 * the studio views are joined in view order and stored with the channel number as the attribute
 * key. Every other attribute of the previous entry is carried over.
 */
package studio.daldefen.ottnavigator;

import app.channel.Channel;
import app.preview.ChannelPlayerView;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveChannelsAction extends Lambda implements Function0 {
    public final int channelNumber;
    public final StudioActivity studio;

    public SaveChannelsAction(int channelNumber, StudioActivity studio) {
        super(0);
        this.channelNumber = channelNumber;
        this.studio = studio;
    }

    @Override
    public Object invoke() {
        CacheEntry entry = CacheKey.STUDIO.get();
        Map oldAttrs = entry == null ? null : entry.attributes;
        // Copying into a new HashMap leaves the previous entry's map unchanged; with no entry yet,
        // it starts empty.
        HashMap newAttrs = new HashMap(oldAttrs != null ? oldAttrs : MapsKt.emptyMap());
        String digits = String.valueOf(this.channelNumber);
        Iterable channelViews = this.studio.channelViews;
        ArrayList keys = new ArrayList();
        Iterator iter = channelViews.iterator();
        while (iter.hasNext()) {
            Channel channel = ((ChannelPlayerView) iter.next()).getChannel();
            String key = channel == null ? null : channel.key;
            // Views with no channel, or whose channel has a null key, are skipped and leave no gap
            // in the joined string.
            if (key != null) {
                keys.add(key);
            }
        }
        // A limit of -1 means no truncation, so every key is joined. For example, channelNumber 4
        // with keys a and b stores a and b joined by the separator under "4", replacing any
        // earlier value for "4".
        newAttrs.put(digits, CollectionsKt.joinToString(keys, StringDecoder.decode(-7802003634588L), "", "", -1, "...", null));
        CacheEntry newEntry = new CacheEntry(0, null, newAttrs, null, 11);
        // The new entry replaces the old one under STUDIO.
        CacheKey.STUDIO.put(newEntry);
        return Unit.INSTANCE;
    }
}
