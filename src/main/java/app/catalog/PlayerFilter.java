/*
 * Channel filter lambda. It returns 2 as soon as the predicate gives 2 for any programme that
 * CatalogCache fetches for the channel. It returns 1 when none does, including when the channel
 * has no programmes.
 */
package app.catalog;

import app.channel.Channel;
import app.channel.Program;
import app.epg2.EpgProgram;
import java.util.Iterator;

public final class PlayerFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<EpgProgram, Integer> predicate;

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        CatalogCache catalogCache = CatalogCache.INSTANCE;
        // The result starts at 2, and it is only replaced by 1 once the iterator has no more
        // programmes.
        int result = 2;
        Iterator it = CatalogCache.fetchItems(catalogCache, channel, null, 2).iterator();
        while (true) {
            if (it.hasNext()) {
                Program program = (Program) it.next();
                // Any result other than 2 moves on to the next programme; for example, results 0,
                // 1 and 2 stop at the third programme and return 2.
                if (((Number) this.predicate.invoke(program.getEpgProgram())).intValue() != 2) {
                    continue;
                }
            } else {
                result = 1;
            }
            return result;
        }
    }

    public PlayerFilter(kotlin.jvm.functions.Function1<? super EpgProgram, ?> function1) {
        super(1);
        this.predicate = (kotlin.jvm.functions.Function1<EpgProgram, Integer>) function1;
    }
}
