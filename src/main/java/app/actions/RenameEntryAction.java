/*
 * Opens a rename dialog for a channel entry, pre-filled with the entry's number field, and hands
 * the result to ApplyEntryNameAction, which writes the name only when it has changed.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import app.player2.TextInputDialog;
import app.playback.AppContext;
import wl.ztv.R;

public final class RenameEntryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel entry;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public RenameEntryAction(Channel entry, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(0);
        this.entry = entry;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(AppContext.getContext().getString(R.string.ch_manage_rename), false, false, 6);
        TextInputDialog.applyText$default(textInputDialog, this.entry.number, null, 2);
        // The same onDone is passed on, so it fires only after a rename that changes the value,
        // not when the dialog opens.
        textInputDialog.showInputDialog(this.activity, null, new ApplyEntryNameAction(this.entry, this.onDone));
        return kotlin.Unit.INSTANCE;
    }
}
