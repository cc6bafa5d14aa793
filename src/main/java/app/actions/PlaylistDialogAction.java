/*
 * When invoked, this deferred callback opens CategoryManageMenu's multi-channel menu for the
 * stored category in the stored activity. It passes onDone through and always passes null as the
 * last argument.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaylistDialogAction extends Lambda implements Function0 {
    public final Activity activity;

    public final Function0<Unit> onDone;

    public final Category category;

    public PlaylistDialogAction(Category category, Activity activity, Function0<Unit> function0) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu.INSTANCE.showMultiChannelMenu(this.category, this.activity, this.onDone, null);
        return Unit.INSTANCE;
    }
}
