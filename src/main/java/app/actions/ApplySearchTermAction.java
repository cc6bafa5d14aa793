/*
 * A one-argument callback that takes a string and stores it as the folder of the captured
 * Category's metadata in the sync service, then runs the optional completion callback. The change
 * itself is done by SetSourceUrlAction, which normalizes the string before assigning it.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplySearchTermAction extends Lambda implements Function1 {
    public final Category $item;
    public final Function0<Unit> $onDone;

    public ApplySearchTermAction(Category category, Function0<Unit> function0) {
        super(1);
        this.$item = category;
        this.$onDone = function0;
    }

    @Override // za.Function1
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        StringDecoder.decode(-186129045764508L);
        PlaybackManager playbackManager = PlaybackManager.instance;
        // metaFor fetches the category's metadata from the shared sync service, and update is
        // handed a SetSourceUrlAction carrying the received string.
        PlaybackManager.syncService.metaFor(this.$item).update(new SetSourceUrlAction(str2));
        Function0<Unit> function0 = this.$onDone;
        // $onDone may be null; in that case the metadata still changes and only the notification
        // is skipped.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
