/*
 * Loads one day of schedule entries from MovieCatalog and delivers them to the EPG callback one
 * channel at a time. The requested time is the content filter's expiresAt shifted by the given day
 * offset, with the millisecond sum divided by 1000. Groups are matched to channels by title. Each
 * matched, non-empty group becomes a list of EpgProgram objects built from its children. Any
 * Exception raised while fetching or building is reported to AnalyticsLogger, and the call still
 * returns normally.
 */
package app.playlist2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;
import app.provider.AnalyticsLogger;
import app.settings2.StringUtils;
import app.lazy.Durations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProgramListUpdater extends Lambda implements Function1 {

    public final MovieCatalog data;
    public final String playlistId;
    public final ContentFilter timeSource;
    public final Map<String, Channel> channelsByName;
    public final EpgLoader.EpgCallback listener;

    public ProgramListUpdater(MovieCatalog movieCatalog, String str, ContentFilter contentFilter, Map<String, Channel> map, EpgLoader.EpgCallback epgCallback) {
        super(1);


        this.data = movieCatalog;

        this.playlistId = str;
        this.timeSource = contentFilter;
        this.channelsByName = map;
        this.listener = epgCallback;
    }

    @Override
    public Object invoke(Object obj) {
        int dayOffset = ((Number) obj).intValue();
        try {
            ArrayList arrayList = new ArrayList();
            // The sum is in milliseconds and is divided by 1000, so a sum of 1,086,400,000 is sent
            // as 1,086,400.
            List<MovieCatalog.Group> groups = MovieCatalog.fetchGroups(this.data, this.playlistId, (int) ((this.timeSource.expiresAt + Durations.daysToMillis(dayOffset)) / 1000));
            for (MovieCatalog.Group group : groups) {
                // Groups whose title has no channel, and empty groups, are skipped without a
                // callback.
                Channel channel = this.channelsByName.get(group.title);
                if (channel != null && !group.items.isEmpty()) {
                    // The same list object is cleared and refilled for every group. A callback
                    // that keeps the list past its call must copy it, or the next group will
                    // overwrite it.
                    arrayList.clear();
                    for (MovieCatalog.Child child : group.items) {
                        // season and episode are each scaled by 1000 and passed as the first two
                        // constructor arguments.
                        EpgProgram epgProgram = new EpgProgram(child.season * 1000L, child.episode * 1000L, channel.key);
                        epgProgram.title = child.name;
                        // An empty value becomes a null group.
                        epgProgram.group = StringUtils.emptyToNull(child.value);
                        arrayList.add(epgProgram);
                    }
                    this.listener.onLoaded(channel, arrayList);
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.trackError(e);
        }
        return Unit.INSTANCE;
    }
}
