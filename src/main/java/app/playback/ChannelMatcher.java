package app.playback;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called for each VodItem. Keeps the first item whose name, season, episode and episode name all
 * equal the captured values.
 */
public final class ChannelMatcher extends Lambda implements Function1 {
    public final VodPlayerController.VodState holder;
    public final String name;
    public final Integer season;
    public final Integer episode;
    public final String episodeName;

    public ChannelMatcher(VodPlayerController.VodState holder,
            String name,
            Integer season,
            Integer episode,
            String episodeName) {
        super(1);
        this.holder = holder;
        this.name = name;
        this.season = season;
        this.episode = episode;
        this.episodeName = episodeName;
    }

    @Override
    public Object invoke(Object o) {
        VodItem vodItem = (VodItem) o;
        // keeps the first item that matches all fields
        if (holder.vodItem == null
                && Intrinsics.areEqual(name, vodItem.info.title)
                && season != null && season.intValue() == vodItem.info.season
                && episode != null && episode.intValue() == vodItem.info.episode
                && Intrinsics.areEqual(episodeName, vodItem.info.subtitle)) {
            holder.vodItem = vodItem;
        }
        return Unit.INSTANCE;
    }
}
