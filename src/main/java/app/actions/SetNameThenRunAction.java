/*
 * Renames a category by applying SetNameAction3 to the category's list metadata from the sync
 * service, then runs the optional onDone callback. The update is applied first, so the callback
 * runs only after the new name has been handed over; a null onDone is skipped.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetNameThenRunAction extends Lambda implements Function0 {
    public final Category category;
    public final Function0<Unit> onDone;
    public final String name;

    public SetNameThenRunAction(Category category, Function0<Unit> function0, String string) {
        super(0);
        this.category = category;
        this.onDone = function0;
        this.name = string;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager2 = PlaybackManager.instance;
        PlaybackManager.syncService.getList(this.category).update(new SetNameAction3(this.name));
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
