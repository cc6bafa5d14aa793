/*
 * Callback that opens CategoryManageMenu's mass-action menu for the captured category and
 * activity, passing $onDone along and null as the last argument.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunWithPermissionAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Category $item;
    public final Function0<Unit> $onDone;

    public RunWithPermissionAction(Category category, Activity activity, Function0<Unit> function0) {
        super(0);
        this.$item = category;
        this.$activity = activity;
        this.$onDone = function0;
    }

    @Override // za.Function0
    public Object invoke() {
        // The menu call is made unconditionally. $onDone is handed to the menu rather than invoked
        // here, so whether and when it runs is up to the menu.
        CategoryManageMenu.INSTANCE.showMassActionMenu(this.$item, this.$activity, this.$onDone, null);
        return Unit.INSTANCE;
    }
}
