/*
 * A no-argument action that asks for a new category name in a text input dialog. It hands the
 * answer to RenameCategory, which gets the category and the onRenamed callback.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import app.player2.TextInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wl.ztv.R;

public final class RenameChannelAction2 extends Lambda implements Function0 {
    public final Category channel;
    public final Activity activity;
    public final Function0<Unit> onRenamed;

    /* Opens the rename dialog filled with the current channel name. */
    public RenameChannelAction2(Category channel, Activity activity, Function0<Unit> onRenamed) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onRenamed = onRenamed;
    }

    @Override
    public Object invoke() {
        // The dialog title is the rename string resource, fetched through ResourceText.getString2.
        TextInputDialog dlg = new TextInputDialog(ResourceText.getString2(R.string.ch_manage_rename, -187318751705500L), false, false, 6);
        TextInputDialog.applyText(dlg, this.channel.name, null, 2);
        // A new RenameCategory is built on each invoke, so each dialog renames the category
        // captured by this action.
        dlg.showInputDialog(
                this.activity,
                null,
                new RenameCategory(this.channel, this.onRenamed)
        );
        return Unit.INSTANCE;
    }
}
