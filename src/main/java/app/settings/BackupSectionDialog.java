/*
 * Opens a text input dialog for the backup section, but only when
 * SettingsScreen2.SettingsDefaults.premiumEnabled is set. The dialog is titled with the
 * cfg_section_backup text and shown on the setup state's activity, with a ResolveLauncher bound to
 * that same activity as its handler.
 */
package app.settings;

import android.app.Activity;
import app.cache.ResolveLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.player2.TextInputDialog;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class BackupSectionDialog extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.BackupSectionDialog INSTANCE = new app.settings.BackupSectionDialog();

    public BackupSectionDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-27520198490524L);
        Activity activity = state.activity;
        StringDecoder.decode(-95380681767324L);
        SettingsScreen2.SettingsDefaults defaults = SettingsScreen2.SettingsDefaults.INSTANCE;
        // With premiumEnabled false the call has no visible effect and just returns Unit.
        if (SettingsScreen2.SettingsDefaults.premiumEnabled) {
            AppContext appContext = AppContext.instance;
            String title = ResourceText.get(R.string.cfg_section_backup, -95402156603804L);
            // The activity comes from the state, so the dialog and its handler use the same
            // activity.
            new TextInputDialog(title, false, false, 2).showInputDialog(activity, null, new ResolveLauncher(activity));
        }
        return Unit.INSTANCE;
    }
}
