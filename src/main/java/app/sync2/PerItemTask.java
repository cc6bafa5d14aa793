/*
 * MapSync's second-pass job: it fetches one channel with fetchAndParse and returns its Boolean
 * result, or Unit after reporting a thrown exception. It sets no shared flag, so its outcome never
 * affects what MapSync.runSync returns.
 */
package app.sync2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.epg.EpgLoader;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.strings.StringDecoder;

public final class PerItemTask extends Lambda<Object> implements Function1<Channel, Object> {
    public final FeedSync sync;
    public final int offsetHours;
    public final EpgLoader.EpgCallback callback;

    @Override
    public Object invoke(Channel ch) {
        Object result;
        StringDecoder.decode(-162111588645276L);
        try {
            result = FeedSync.fetchAndParse(sync, ch, offsetHours, callback);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, ch.key + StringDecoder.decode(-162145948383644L) + sync.settings.name);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public PerItemTask(FeedSync sync, int offsetHours, EpgLoader.EpgCallback callback) {
        super(1);
        this.sync = sync;
        this.offsetHours = offsetHours;
        this.callback = callback;
    }
}
