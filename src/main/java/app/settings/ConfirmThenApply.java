/*
 * Runs an AddSourceAction built from the captured state and items. When the item is persistent,
 * the action goes through PermissionRequester first.
 */
package app.settings;

import android.app.Activity;

import app.catalog.ActionWrapper;
import app.catalog.PermissionRequester;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmThenApply extends Lambda implements Function0 {
    public final SearchItem item;
    public final ServiceSetupState context;
    public final SearchItem fallbackItem;

    @Override
    public Object invoke() {
        // The action takes fallbackItem before item, the reverse of this class's own constructor
        // order.
        AddSourceAction addSourceAction = new AddSourceAction(context, fallbackItem, item);
        if (item.persistent) {
            PermissionRequester permissionRequester = PermissionRequester.INSTANCE;
            Activity activity = context.activity;
            CallbackInvoker callbackInvoker = new CallbackInvoker(addSourceAction);
            // When isGranted() returns true, the callback is wrapped in an ActionWrapper and
            // passed to PermissionRequester.request. Otherwise the callback runs at once.
            if (permissionRequester.isGranted()) {
                PermissionRequester.request(permissionRequester, activity, false, new ActionWrapper(callbackInvoker), 2);
            } else {
                callbackInvoker.invoke();
            }
        } else {
            // Non-persistent items skip PermissionRequester entirely and add the source straight
            // away.
            addSourceAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConfirmThenApply(SearchItem item, ServiceSetupState context, SearchItem fallbackItem) {
        super(0);
        this.item = item;
        this.context = context;
        this.fallbackItem = fallbackItem;
    }
}
