/*
 * Serves as a predicate over scanned day files: true means the file is stale and goes, false means
 * it is kept.
 */
package guide;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

import app.epg2.ChannelInfo;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether a guide day file is stale: its channel is not among the known ones (dirs maps a
 * file's channel name to the channel id), its name holds no day, or the whole day ended before
 * the channel's cutoff time (expiry gives it for a channel id).
 */
public final class CleanupFilter {
    /**
     * 86,400,000 ms; a day is taken to end one full day after the moment its id parses to.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    public final Map<?, ?> dirs;
    public final Function1<Object, ?> expiry;
    public final ChannelInfo info;

    @SuppressWarnings("unchecked")
    public CleanupFilter(Map<?, ?> dirs, Function1<?, ?> expiry, ChannelInfo info) {
        this.dirs = dirs;
        this.expiry = (Function1<Object, ?>) expiry;
        this.info = info;
    }

    public Boolean test(String channelName, String dayId) {
        Object id = dirs.get(channelName);
        if (id == null || dayId == null) {
            return true;
        }
        Date day;
        try {
            day = info.dateFormat.get().parse(dayId);
        } catch (ParseException e) {
            return true;
        }
        // expiry must return a Number for every known channel id; a null result would throw here.
        long cutoff = ((Number) expiry.invoke(id)).longValue();
        // E.g. a day that parses to 0 ms ends at 86,400,000 ms, so it is stale for a cutoff of
        // 86,400,000 and kept for 86,399,999.
        return day.getTime() + DAY_MS <= cutoff;
    }
}
