/*
 * Removes one VodItem's title from the string set stored under f_vodfav: it reads the file into a
 * StringSetHolder, drops the title from a copy of its ids, and schedules a SendSetAction with the
 * updated holder on PlaybackManager. Entries are keyed by title, so items that share a title share
 * one entry.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.media.parse.VodItem;
import java.util.HashSet;
import kotlin.Unit;
import app.cache.FileStore;
import app.cache.SendSetAction;
import app.cache.SetReader;
import app.cache.StringSetHolder;
import kotlin.collections.SetsKt;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class RemoveFavoriteAction extends Lambda implements Function0 {
    public final VodItem item;

    public RemoveFavoriteAction(VodItem vodItem) {
        super(0);
        this.item = vodItem;
    }

    @Override
    public Object invoke() {
        ObjectRef stringProp = new ObjectRef<>();
        FileStore.INSTANCE.readFile("f_vodfav", new SetReader(stringProp));
        StringSetHolder set0 = (StringSetHolder) stringProp.element;
        // If reading left nothing, an empty holder is used; the removal then changes nothing, but
        // the set is still sent.
        if (set0 == null) {
            set0 = new StringSetHolder(SetsKt.emptySet());
        }
        String id = this.item.info.title;
        // The removal works on a new HashSet copy that is assigned back, because the existing ids
        // may be immutable, like the emptySet used above.
        HashSet origSet = new HashSet<>(set0.ids);
        origSet.remove(id);
        set0.ids = origSet;
        PlaybackManager manager = PlaybackManager.instance;
        SendSetAction sendAction = new SendSetAction(set0);
        manager.scheduleCallback(10, sendAction);
        return Unit.INSTANCE;
    }
}
