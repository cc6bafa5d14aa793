/*
 * Asks for a new category name in a text-input dialog whose title comes from the new-category
 * string resource. The dialog receives two callbacks. One wraps onDone and runs it only if it is
 * present. The other is built from the channel and onCancel.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.player2.TextInputDialog;

public final class NewCategoryAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Category channel;
    public final Function0<Unit> onCancel;

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.INSTANCE;
        // Both callbacks and the dialog are created fresh on each invoke, so the action can be run
        // more than once.
        new TextInputDialog(ResourceText.getString2(wl.ztv.R.string.channel_move_new_cat, -186154815568284L), false, false, 6).showInputDialog(
                activity,
                new InvokeIfPresentAction(onDone),
                new ApplySearchTermAction(this.channel, this.onCancel));
        return Unit.INSTANCE;
    }

    public NewCategoryAction(Activity activity, Function0<Unit> onDone, Category channel, Function0<Unit> onCancel) {
        super(0);
        this.activity = activity;
        this.onDone = onDone;
        this.channel = channel;
        this.onCancel = onCancel;
    }
}
