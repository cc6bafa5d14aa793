/*
 * Arms a retry step in the shared setup state and then fires an item's long-click handler with
 * that state.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstallCallbackAction extends Lambda implements Function0 {

    public final ServiceSetupState context;
    public final SearchItem item;
    public final SearchItem dialogItem;
    public final SearchItem callbackItem;

    public Object invoke() {
        // This assignment comes first so that code run from the long click, such as the backup
        // sheet's action that invokes pendingAction, finds the RetryServiceAction; it also
        // replaces any earlier pending action.
        context.pendingAction = new RetryServiceAction(context, dialogItem, callbackItem);
        // onLongClick is called without a null check, so the item must have one.
        item.onLongClick.invoke(context);
        return Unit.INSTANCE;
    }

    public InstallCallbackAction(ServiceSetupState context, SearchItem item, SearchItem dialogItem, SearchItem callbackItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.dialogItem = dialogItem;
        this.callbackItem = callbackItem;
    }
}
