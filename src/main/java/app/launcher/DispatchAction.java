/*
 * Function0 bound to a LauncherMenu that, when invoked, shows a SearchItem menu built from a new
 * MenuConfig on the menu's activity and returns Unit.
 */
package app.launcher;

import app.settings.MenuConfig;
import app.settings.SearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchAction extends Lambda implements Function0 {
    public final LauncherMenu owner;

    public DispatchAction(LauncherMenu launcherMenu) {
        super(0);
        this.owner = launcherMenu;
    }

    @Override
    public Object invoke() {
        SearchItem.show$default(new MenuConfig(), this.owner.activity, null, 2, null);
        return Unit.INSTANCE;
    }
}
