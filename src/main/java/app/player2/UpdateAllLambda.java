/*
 * Writes one audioDelay value into the synced metadata of each channel that the source service's
 * getPrograms$default returns with all defaults. It uses SetNullableIntLambda, so a value of 0
 * clears the setting on every such channel.
 */
package app.player2;

import app.catalog.PlaybackManager;
import app.catalog.ChannelManager;
import app.channel.Channel;

public final class UpdateAllLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final long value;

    public UpdateAllLambda(long value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        PlaybackManager unused = PlaybackManager.instance;
        Iterable programs = ChannelManager.getPrograms$default(PlaybackManager.sourceService, null, false, false, false, false, 31);
        // Read once into a local, so every channel in the loop gets the same number.
        long value = this.value;
        for (Channel channel : (Iterable<Channel>) programs) {
            PlaybackManager unused2 = PlaybackManager.instance;
            PlaybackManager.syncService.forChannel(channel).update(new SetNullableIntLambda(value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
