/*
 * When invoked, it calls ChannelManager.observe$default for the captured Category with the flag
 * argument true, runs the optional onDone callback, and then opens a new ChannelManagerDialog for
 * the same category on the captured activity.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Category;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class DeleteChannelAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category group;
    public final Function0<Unit> onDone;

    public DeleteChannelAction(Category category, Function0<Unit> function0, Activity activity) {
        super(0);
        this.group = category;
        this.onDone = function0;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ChannelManager.observe$default(PlaybackManager.sourceService, this.group, null, true, 2);
        Function0<Unit> function0 = this.onDone;
        // onDone may be null; it is then skipped here, and the same null is still passed on to the
        // dialog.
        if (function0 != null) {
            function0.invoke();
        }
        new ChannelManagerDialog(this.activity, null, this.group, this.onDone, false, 18);
        return Unit.INSTANCE;
    }
}
