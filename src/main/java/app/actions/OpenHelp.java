/*
 * Click listener that opens the help menu for its activity. kind is stored but onClick never reads
 * it, so every kind behaves the same.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import app.settings2.AppUi;

/** The providers screen's help button (kind 0): opens the help menu. */
public final class OpenHelp implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public OpenHelp(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUi.INSTANCE.showHelpMenu(activity);
    }
}
