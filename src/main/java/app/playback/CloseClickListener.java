/*
 * Holds the provider widget and calls its dismiss on every click of the view it is attached to,
 * with no other check.
 */
package app.playback;

import android.view.View;

import app.player2.ProviderWidget;

/** The provider widget's close button. */
public final class CloseClickListener implements View.OnClickListener {
    public final ProviderWidget widget;

    public CloseClickListener(ProviderWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        widget.dismiss();
    }
}
