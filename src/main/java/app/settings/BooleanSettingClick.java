package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a setting row that has its own click handler: the handler runs with a pending action
 * on the state that shows the menu again, for the handler to call when it is done.
 */
public final class BooleanSettingClick extends Lambda<Unit> implements Function0<Unit> {
    public final ServiceSetupState state;
    public final SearchItem item;
    public final SearchItem menu;
    public final SearchItem parent;

    public BooleanSettingClick(ServiceSetupState state, SearchItem item, SearchItem menu, SearchItem parent) {
        super(0);
        this.state = state;
        this.item = item;
        this.menu = menu;
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        state.pendingAction = new RefreshServiceAction(state, menu, item);
        item.onLongClick.invoke(state);
        return Unit.INSTANCE;
    }
}
