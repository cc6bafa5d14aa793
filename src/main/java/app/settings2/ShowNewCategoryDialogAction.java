/*
 * Opens a text-input dialog titled with the new-category string over the given activity. It wires
 * dismissal to the optional onDismiss and the entered text to onSelect. InvokeOptionalAction lets
 * a null onDismiss pass as a callback, and StringCallbackAdapter gives onSelect the plain
 * Function1 of String form the dialog takes.
 */
package app.settings2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.player2.TextInputDialog;
import wl.ztv.R;

public final class ShowNewCategoryDialogAction extends Lambda<Unit> implements Function0<Unit> {
    private final Activity activity;
    private final Function0<Unit> onDismiss;
    private final Function1<String, Unit> onSelect;
    @SuppressWarnings("unchecked")
    public ShowNewCategoryDialogAction(Activity activity, Function0<Unit> onDismiss, Function1<? super String, Unit> onSelect) {
        super(0);
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.onSelect = (Function1<String, Unit>) onSelect;
    }
    @Override
    public final Unit invoke() {
        new TextInputDialog(AppContext.getContext().getString(R.string.channel_move_new_cat), false, false, 6).showInputDialog(activity, new InvokeOptionalAction(onDismiss), new StringCallbackAdapter(onSelect));
        return Unit.INSTANCE;
    }
}
