/*
 * Writes a placeholder programme for one channel into the shared programme cache, then posts a
 * rebind of the channel's row to the main thread. The placeholder is built by createNoEpgItem with
 * a time offset taken from the prefetch-hours setting, which applies only to channels with an
 * archive. The cache entry is stamped with the current time corrected by the crash reporter's
 * clock offset. The rebind runs through AttachedViewRunnable, which drops it if the list row has
 * gone or the holder now shows another channel.
 */
package app.player2;

import android.os.Handler;
import android.util.LruCache;

import java.lang.ref.WeakReference;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import kotlin.jvm.functions.Function0;

public final class CacheUpdateLambda extends Lambda implements Function0 {
    public final ChannelBrowser this$0;
    public final Channel $channel;
    public final ChannelBrowser.ProgramHolder $vh;
    public final ChannelBrowser.ProgramAdapter $this_apply;

    public CacheUpdateLambda(ChannelBrowser channelBrowser, Channel channel, ChannelBrowser.ProgramHolder programHolder, ChannelBrowser.ProgramAdapter programAdapter) {
        super(0);
        this.this$0 = channelBrowser;
        this.$channel = channel;
        this.$vh = programHolder;
        this.$this_apply = programAdapter;
    }

    @Override
    public Object invoke() {
        long offset;
        // The offset is zero when prefetch is 0 or the channel has no archive. Otherwise hours
        // become milliseconds; for example, 1.5 hours gives 5,400,000 ms.
        if (this.this$0.prefetchHours.getValue().intValue() == 0 || !this.$channel.hasArchive) {
            offset = 0;
        } else {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            offset = (long) (this.this$0.prefetchHours.getValue().doubleValue() * 3600000L);
        }
        LruCache lruCache = ChannelBrowser.programCache;
        String key = this.$channel.key;
        CrashReporter crashReporter2 = CrashReporter.INSTANCE;
        Long timestamp = Long.valueOf(System.currentTimeMillis() + CrashReporter.clockOffset);
        PlaybackManager playbackManager = PlaybackManager.instance;
        // Each cache value pairs the corrected write time with the item, keyed by the channel key.
        // Any earlier entry for that key is replaced.
        lruCache.put(key, new Pair(timestamp, ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, this.$channel, false, offset, 2)));
        ListWDesc listWDesc = this.this$0.listRow;
        // The delay is -1 here, so the immediate post branch is the one that runs.
        long delay = Integer.valueOf(-1).longValue();
        // The list row is held only weakly. When listRow is null, the runnable gets no reference
        // and skips its attachment check.
        AttachedViewRunnable viewRunnable = new AttachedViewRunnable(null, listWDesc != null ? new WeakReference(listWDesc) : null, null, this.$vh, this.$channel, this.$this_apply);
        // A non-positive delay posts immediately on the main thread
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(viewRunnable);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(viewRunnable, delay);
        }
        return Unit.INSTANCE;
    }
}
