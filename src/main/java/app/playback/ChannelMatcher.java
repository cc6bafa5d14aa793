package app.playback;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called for each VodItem. Keeps the first item whose name, number, index and group all equal the
 * captured values.
 */
public final class ChannelMatcher extends Lambda implements Function1 {
    public final VodPlayerController.VodState holder;
    public final String channelName;
    public final Integer channelNumber;
    public final Integer channelIndex;
    public final String channelGroup;

    public ChannelMatcher(VodPlayerController.VodState holder,
            String channelName,
            Integer channelNumber,
            Integer channelIndex,
            String channelGroup) {
        super(1);
        this.holder = holder;
        this.channelName = channelName;
        this.channelNumber = channelNumber;
        this.channelIndex = channelIndex;
        this.channelGroup = channelGroup;
    }

    @Override
    public Object invoke(Object o) {
        VodItem vodItem = (VodItem) o;
        // keeps the first item that matches all channel fields
        if (holder.vodItem == null
                && Intrinsics.areEqual(channelName, vodItem.info.title)
                && channelNumber != null && channelNumber.intValue() == vodItem.info.channelNumber
                && channelIndex != null && channelIndex.intValue() == vodItem.info.cacheIndex
                && Intrinsics.areEqual(channelGroup, vodItem.info.group)) {
            holder.vodItem = vodItem;
        }
        return Unit.INSTANCE;
    }
}
