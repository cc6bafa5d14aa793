/*
 * Opens a text-input dialog prefilled with the host config's current value for one key. Entered
 * text goes to SaveStringPreferenceAction for that key, and dismissal goes to RepaintAction, so
 * both paths end by rebuilding the host's items.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player2.TextInputDialog;

public final class ShowPreferenceEditorAction extends Lambda<Unit> implements Function0<Unit> {
    private final String title;
    private final ProviderSettingsScreen host;
    private final String key;
    public ShowPreferenceEditorAction(String title, ProviderSettingsScreen host, String key) {
        super(0);
        this.title = title;
        this.host = host;
        this.key = key;
    }
    @Override
    public final Unit invoke() {
        TextInputDialog dialog = new TextInputDialog(title, false, false, 6);
        // A key missing from the config gives null as the initial text.
        TextInputDialog.applyText$default(dialog, host.config.values.get(key), null, 2);
        dialog.showInputDialog(host.activity, new RepaintAction(host), new SaveStringPreferenceAction(host, key));
        return Unit.INSTANCE;
    }
}
