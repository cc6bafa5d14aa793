/*
 * Runnable that pushes prepared lists into two of the owner's grid holders and selects one item in
 * each. Holder 1 gets the episode list and is asked to select the category; holder 2 gets the
 * channels and the channel. A missing holder is skipped.
 */
package app.player2;

import java.lang.ref.WeakReference;
import java.util.List;

import app.channel.Category;
import app.channel.Channel;
import app.config.CrashReporter;
import app.grid.GridItemController;

public final class DeferredListUpdate implements Runnable {

    public final GridRowController owner;
    public final List episodes;
    public final Category category;
    public final List channels;
    public final Channel channel;

    @Override
    public final void run() {
        // Any exception from the grid updates goes to the crash reporter instead of reaching the
        // thread that runs this.
        try {

            GridItemController<Object> v = owner.holders.get(1);
            if (v != null) {
                v.replaceItems(episodes);
                v.selectItemOrFallback(category, null);
            }

            GridItemController<Object> v2 = owner.holders.get(2);
            if (v2 != null) {
                v2.replaceItems(channels);
                v2.selectItemOrFallback(channel, null);
            }

        } catch (Exception ep) {
            CrashReporter.INSTANCE.reportCrash(ep, null);
        }
    }

    public DeferredListUpdate(
            WeakReference weakRef,
            WeakReference weakRef1,
            WeakReference weakRef2,
            GridRowController owner,
            List vodEpisodes,
            Category category,
            List channels,
            Channel channel
    ) {
        this.owner = owner;
        this.episodes = vodEpisodes;
        this.category = category;
        this.channels = channels;
        this.channel = channel;
    }
}
