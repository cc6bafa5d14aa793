/*
 * Visits VOD items one at a time and appends to the shared list each visible item that has the
 * same title as the reference item and comes later in season and episode order.
 */
package app.catalog;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectSameSeasonItems extends Lambda implements Function1 {
    public final VodItem item;
    public final ArrayList<VodItem> list;

    @Override
    public Object invoke(Object p) {
        VodItem cur = (VodItem) p;
        if (!cur.hidden && kotlin.jvm.internal.Intrinsics.areEqual(cur.info.title, this.item.info.title)) {
            EpgProgram epgProgram = cur.info;
            int season = epgProgram.season;
            EpgProgram epgProgram2 = this.item.info;
            int targetSeason = epgProgram2.season;
            // Only episodes after the given one
            if (season >= targetSeason && (season != targetSeason || epgProgram.episode > epgProgram2.episode)) {
                this.list.add(cur);
            }
        }
        return Unit.INSTANCE;
    }

    public CollectSameSeasonItems(VodItem item, ArrayList<VodItem> list) {
        super(1);
        this.item = item;
        this.list = list;
    }
}
