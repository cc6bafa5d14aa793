/*
 * Zero-argument callback that rebuilds the VOD sources page for the captured state.
 * RenameVodSourceDialog hands one to its text-input dialog alongside the rename handler.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VodSourcesPageAction extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState state;

    public VodSourcesPageAction(ServiceSetupState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        VodSourcesMenu.buildSourcesPage(this.state);
        return Unit.INSTANCE;
    }

}
