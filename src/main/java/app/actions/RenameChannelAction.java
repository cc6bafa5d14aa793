/*
 * Opens a text input dialog titled with the localized rename label and pre-filled with the
 * category's name, then passes the entered text to a PlaylistMatchHandler built from the category
 * and completion callback.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import app.player2.TextInputDialog;
import app.playback.ResourceText;
import wl.ztv.R;

public final class RenameChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category channel;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public RenameChannelAction(Category channel, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(ResourceText.getString(R.string.ch_manage_rename, -183650849634716L), false, false, 6);
        // The current name is set before the dialog is shown, so the dialog opens with it as the
        // starting text.
        TextInputDialog.applyText$default(textInputDialog, this.channel.name, null, 2);
        textInputDialog.showInputDialog(this.activity, null, new PlaylistMatchHandler(this.channel, this.onDone));
        return kotlin.Unit.INSTANCE;
    }
}
