/*
 * A BaseDialog whose layout is chosen per instance. show lets BaseDialog prepare the dialog,
 * connects the close button through a ClickDispatcher on this popup, then displays it.
 */
package app.player2;

import android.app.Activity;
import android.view.View;

import app.playback.ClickDispatcher;

/**
 * A dialog of the given layout whose close button (hide_button) dismisses it.
 */
public class PopupDialog extends BaseDialog {
    public final int layoutId;

    public PopupDialog(int layoutId) {
        super(0);
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        View close = dialog.findViewById(wl.ztv.R.id.hide_button);
        // A layout without hide_button still shows, only without that way to close it.
        if (close != null) {
            close.setOnClickListener(new ClickDispatcher(this));
        }
        dialog.show();
    }
}
