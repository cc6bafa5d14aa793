/*
 * A one-argument Kotlin function, shared through INSTANCE, that receives a ServiceSetupState. When
 * premium is enabled in SettingsDefaults, it opens a text input dialog on the state's activity,
 * titled with the backup section string. A ResolveLauncher bound to the same activity handles the
 * dialog's result.
 */
package app.playback;

import android.app.Activity;
import app.cache.ResolveLauncher;
import app.player2.TextInputDialog;
import app.settings.ServiceSetupState;
import app.settings.SettingsScreen2;
import app.strings.StringDecoder;

public final class BackupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BackupAction INSTANCE = new BackupAction();

    public BackupAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a ServiceSetupState; any other type throws ClassCastException here.
        ServiceSetupState state = (ServiceSetupState) o;
        StringDecoder.decode(-257313833728412L);
        Activity activity = state.activity;
        StringDecoder.decode(-95380681767324L);
        // With premium off, no dialog is shown and the function just returns Unit.
        if (SettingsScreen2.SettingsDefaults.INSTANCE.premiumEnabled) {
            AppContext app = AppContext.instance;
            String s = ResourceText.getString2(wl.ztv.R.string.cfg_section_backup, -95402156603804L);
            TextInputDialog dialog = new TextInputDialog(s, false, false, 2);
            dialog.showInputDialog(activity, null, new ResolveLauncher(activity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
