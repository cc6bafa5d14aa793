/*
 * Click listener for a providers screen that dismisses that screen and then opens the settings
 * screen, through SettingsScreen2.instance, for the stored activity. The kind value is stored, but
 * the case 0 branch and the fall-through path do the same two steps, so every kind ends in the
 * same result.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import app.player2.BaseDialog;
import app.settings.SettingsScreen2;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final ProvidersScreen owner;
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseDialog iptvSources = this.owner;
                Activity activity = this.activity;
                iptvSources.dismiss();
                SettingsScreen2 settingsScreen2 = SettingsScreen2.instance;
                settingsScreen2.openSettings(activity, false);
                return;
            }
        }
        BaseDialog iptvSources = this.owner;
        Activity activity = this.activity;
        iptvSources.dismiss();
        SettingsScreen2 settingsScreen2 = SettingsScreen2.instance;
        settingsScreen2.openSettings(activity, false);
    }

    public ClickDispatchListener(ProvidersScreen iptvSources, Activity activity, int kind) {
        this.kind = kind;
        this.owner = iptvSources;
        this.activity = activity;
    }
}
