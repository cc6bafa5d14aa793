/*
 * ThreadedSync's per-channel job: it runs fetchAndParse and sets the shared flag when programs
 * were loaded. Exceptions are reported with the channel key and provider name instead of
 * propagating, so the pool's other channels still run.
 */
package app.sync2;

import app.channel.Channel;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.epg.EpgLoader;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.strings.StringDecoder;

public final class ItemTask extends Lambda<Unit> implements Function1<Channel, Unit> {
    public final FeedSync sync;
    public final int offsetHours;
    public final EpgLoader.EpgCallback callback;
    public final BooleanRef holder;

    @Override
    public Unit invoke(Channel ch) {
        StringDecoder.decode(-161583307667868L);
        try {
            boolean loaded = FeedSync.fetchAndParse(sync, ch, offsetHours, callback);
            // Only a success is written, so an empty channel on another pool thread never clears an
            // earlier success.
            if (loaded) {
                holder.element = true;
            }
        } catch (Exception ex) {
            // A failed channel leaves the flag as it was; the report context joins the channel
            // key, a decoded string and the provider name.
            CrashReporter.INSTANCE.reportCrash(ex, ch.key + StringDecoder.decode(-161617667406236L) + sync.settings.name);
        }
        return Unit.INSTANCE;
    }

    public ItemTask(FeedSync sync, int offsetHours, EpgLoader.EpgCallback callback, BooleanRef holder) {
        super(1);
        this.sync = sync;
        this.offsetHours = offsetHours;
        this.callback = callback;
        this.holder = holder;
    }
}
