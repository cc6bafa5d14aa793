/*
 * Predicate over ItemEntry objects that returns false only for an entry describing the same
 * episode as the wrapped VodItem, matched on title, season, episode and subtitle; it returns true
 * for every other entry.
 */
package app.actions;

import app.cache.ItemEntry;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.jvm.internal.Intrinsics;

public final class VodMatchPredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final VodItem $item;

    public VodMatchPredicate(VodItem vodItem) {
        super(1);
        this.$item = vodItem;
    }

    @Override // functions.Function1
    public Boolean invoke(Object obj) {
        // An argument that is not an ItemEntry makes this cast throw ClassCastException.
        ItemEntry itemEntry = (ItemEntry) obj;
        EpgProgram epgProgram = this.$item.info;
        boolean arrayEquals = Intrinsics.areEqual(epgProgram.title, itemEntry.title);
        // Example: matching title and subtitle, season 2 on both sides, episode 3 against 4 gives
        // true.
        return !(arrayEquals && epgProgram.season == itemEntry.season && epgProgram.episode == itemEntry.episode && Intrinsics.areEqual(epgProgram.subtitle, itemEntry.subtitle));
    }
}
