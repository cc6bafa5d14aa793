/*
 * Adds a VOD item's title to the favorites set stored in the "f_vodfav" file. The stored holder is
 * read through SetReader, and an empty one is used if none comes back. Its ids are then replaced
 * by a copy with the title added, and SendSetAction is scheduled to deliver it.
 */
package app.actions;

import java.util.HashSet;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.media.parse.VodItem;
import kotlin.Unit;
import app.cache.FileStore;
import app.cache.SendSetAction;
import app.cache.SetReader;
import app.cache.StringSetHolder;
import kotlin.collections.SetsKt;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class AddVodFavorite extends Lambda implements Function0 {

    public final VodItem target;

    @Override
    public Object invoke() {
        ObjectRef objectRef = new ObjectRef<>();
        FileStore.INSTANCE.readFile("f_vodfav", new SetReader(objectRef));
        StringSetHolder stringSetHolder = (StringSetHolder) objectRef.element;
        if (stringSetHolder == null) {
            stringSetHolder = new StringSetHolder(SetsKt.emptySet());
        }
        String key = this.target.info.title;
        // A title already present stays a single entry, since the copy is a set.
        HashSet hashSet = new HashSet<>(stringSetHolder.ids);
        hashSet.add(key);
        stringSetHolder.ids = hashSet;
        PlaybackManager.instance.scheduleCallback(10, new SendSetAction(stringSetHolder));
        return Unit.INSTANCE;
    }

    public AddVodFavorite(VodItem vodItem) {
        super(0);
        this.target = vodItem;
    }
}
