/*
 * Function object for the back step. It keeps the category and activity it was built with and, on
 * invoke, reopens the mass action menu for them.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Going back from the start-number sheet (StartValuePicker) shows the category's mass actions again. */
public final class StartValueBackAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;

    public StartValueBackAction(Category category, Activity activity) {
        super(0);
        this.category = category;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Null is passed for both callbacks, so no callback from an earlier menu is carried over.
        CategoryManageMenu.INSTANCE.showMassActionMenu(category, activity, null, null);
        return Unit.INSTANCE;
    }
}
