/*
 * Rebuilds the host ProviderSettingsScreen's items when invoked; ShowPreferenceEditorAction passes
 * it to the text dialog as the dismiss callback.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepaintAction extends Lambda<Unit> implements Function0<Unit> {
    private final ProviderSettingsScreen host;
    public RepaintAction(ProviderSettingsScreen host) {
        super(0);
        this.host = host;
    }
    @Override
    public final Unit invoke() {
        host.buildItems();
        return Unit.INSTANCE;
    }
}
