/*
 * Maps a program key to a cutoff timestamp for the cleanup filter, and counts in stats how many
 * keys have no matching channel.
 */
package app.epg;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;

public final class ExpiryCalculator extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        String program = (String) obj;
        PlaybackManager manager = PlaybackManager.instance;
        Channel channel = ChannelManager.findProgram(PlaybackManager.sourceService, program, null, 2);
        long expiry;
        if (channel == null) {
            stats.element++;
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // A key with no matching channel gets a cutoff seven days before the offset clock.
            expiry = System.currentTimeMillis() + CrashReporter.clockOffset - (long) ((double) 86400000L * 7);
        } else {
            if (this.maxAgeMillis == null) {
                expiry = channel.getExpiration();
            } else {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                // With a retention limit, the cutoff is the later of the channel's expiration and
                // now minus maxAgeMillis, then moved back six hours; for example, with a three-day
                // limit and an older expiration, the result is now − 3 days − 6 hours.
                expiry = Math.max(channel.getExpiration(),
                        System.currentTimeMillis() + CrashReporter.clockOffset - maxAgeMillis);
            }
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            expiry -= (long) ((double) 3600000L * 6);
        }
        return expiry;

    }

    public ExpiryCalculator(IntRef stats, Long maxAgeMillis) {
        super(1);
        this.stats = stats;
        this.maxAgeMillis = maxAgeMillis;
    }

    public final IntRef stats;

    public final Long maxAgeMillis;
}
