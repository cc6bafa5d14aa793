/*
 * Callback that runs buildMenu on its ProviderMenu again; the multi-select sheet in ProviderMenu
 * receives it when that sheet is created.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuRebuildAction extends Lambda implements Function0 {
    public final ProviderMenu menu;

    public MenuRebuildAction(ProviderMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        this.menu.buildMenu();
        return Unit.INSTANCE;
    }
}
