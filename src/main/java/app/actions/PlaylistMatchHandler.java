/*
 * This text-input callback renames a folder. It collects the meta of every group from the source
 * service, keeps those whose folder equals the target category's folder, and applies SetNameAction
 * with the trimmed input to each. It then calls onDone. Blank input, or input equal to the current
 * folder, changes nothing and skips onDone.
 */
package app.actions;

import app.catalog.CatMeta;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.settings2.StringUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class PlaylistMatchHandler extends Lambda implements Function1 {
    public final Function0<Unit> onDone;

    public final Category target;

    public PlaylistMatchHandler(Category category, Function0<Unit> function0) {
        super(1);
        this.target = category;
        this.onDone = function0;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-183633669765532L);
        String trimToNull = StringUtils.trimToNull(str);
        // For example, with target.folder "News", the input "  News " trims to "News" and does
        // nothing, while "World" renames every matching meta.
        if (trimToNull != null && !Intrinsics.areEqual(trimToNull, this.target.folder)) {
            Iterable groups = ChannelManager.getGroups(PlaybackManager.sourceService, false, true, false, 5);
            // collectionSizeOrDefault sizes the list from the group count when groups is a
            // Collection, otherwise with 10.
            ArrayList metas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (Category category : (Iterable<Category>) groups) {
                metas.add(PlaybackManager.syncService.getMeta(category));
            }
            Category target = this.target;
            ArrayList matching = new ArrayList<>();
            for (Object meta : metas) {
                // The match is on the folder string only, so every category sharing the target's
                // folder is renamed, not just the target.
                if (Intrinsics.areEqual(((CatMeta) meta).folder, target.folder)) {
                    matching.add(meta);
                }
            }
            for (CatMeta meta : (ArrayList<CatMeta>) matching) {
                meta.update(new SetNameAction(trimToNull));
            }
            Function0<Unit> function0 = this.onDone;
            // onDone is optional and is only called after a rename has run.
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
