/*
 * ListSync's per-channel job. While the provider is active, it requests the channel's programs one
 * date at a time, for the dates touched by a 12-hour window starting at the clock's expiresAt, and
 * collects every response into one list through JsonArrayHandler. The callback then gets that list
 * even when it is empty, and the shared flag is set only if something was collected. Exceptions
 * are reported with the channel key and provider name and are not propagated.
 */
package app.sync2;

import app.channel.Channel;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.epg.EpgLoader;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.playlist2.PortalApi;
import app.strings.StringDecoder;
import kotlin.collections.MapsKt;

import java.util.ArrayList;

public final class TimeSlotTask extends Lambda<Unit> implements Function1<Channel, Unit> {
    public final FeedSync sync;
    public final BooleanRef holder;
    public final EpgLoader.EpgCallback callback;
    public final int offsetHours;

    @Override
    public Unit invoke(Channel ch) {
        StringDecoder.decode(-162373581650332L);
        try {
            // An inactive provider returns without calling the callback, leaving the flag
            // unchanged.
            if (!sync.settings.active) return Unit.INSTANCE;

            ArrayList<EpgProgram> items = new ArrayList<>();
            long start = sync.clock.expiresAt;

            // 43,200,000 ms is 12 hours; buildTimeSlots yields the window's start and end points,
            // so there are one or two dates depending on whether the window crosses a date
            // boundary.
            for (String date : sync.buildTimeSlots(start, 43200000L + start)) {
                PortalApi api = sync.requester;
                PortalApi.fetchPagesParallel(api,
                    MapsKt.mapOf(
                        new Pair<>(StringDecoder.decode(-162407941388700L),
                            StringDecoder.decode(-162429416225180L)),
                        new Pair<>(StringDecoder.decode(-162446596094364L),
                            StringDecoder.decode(-162476660865436L)),
                        new Pair<>(StringDecoder.decode(-162571150145948L),
                            ch.group != null ? ch.group : ch.key),
                        new Pair<>(StringDecoder.decode(-162596919949724L),
                            date)
                    ),
                    new JsonArrayHandler(sync, ch, items, offsetHours),
                    null, 0, false, 12
                );
            }

            if (!items.isEmpty()) {
                holder.element = true;
            }
            // If any date's request throws, control jumps to the catch, so this callback is
            // skipped and the programs already collected are not delivered.
            callback.onLoaded(ch, items);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, ch.key + StringDecoder.decode(-162618394786204L) + sync.settings.name);
        }
        return Unit.INSTANCE;
    }

    public TimeSlotTask(FeedSync sync, BooleanRef bh, EpgLoader.EpgCallback callback, int offsetHours) {
        super(1);
        this.sync = sync;
        this.holder = bh;
        this.callback = callback;
        this.offsetHours = offsetHours;
    }
}
