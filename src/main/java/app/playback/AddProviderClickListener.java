/*
 * Handles the providers screen's add button by opening the screen's menu of provider kinds with
 * the stored activity and intro note; the clicked view is ignored.
 */
package app.playback;

import android.app.Activity;
import android.view.View;

import app.actions.ProvidersScreen;

/** The providers screen's add button: opens the menu of provider kinds, with the intro note. */
public final class AddProviderClickListener implements View.OnClickListener {
    public final ProvidersScreen screen;
    public final Activity activity;
    public final String note;

    public AddProviderClickListener(ProvidersScreen screen, Activity activity, String note) {
        this.screen = screen;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        // The activity and note were fixed when the listener was created, so every click opens the
        // same menu.
        screen.openAddMenu(activity, note);
    }
}
