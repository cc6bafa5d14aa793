/*
 * Captures a category, an activity and two callbacks, and on invoke hands them all to
 * CategoryManageMenu.showMassActionMenu. This lets the menu be opened later from code that only
 * takes a no-argument function; this class calls neither callback itself.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChooserLaunchAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category item;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onResult;

    public ChooserLaunchAction(Category category, Activity activity2, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.item = category;
        this.activity = activity2;
        this.onDone = function0;
        // The cast only narrows the wildcard type to match the field; generics are erased, so it
        // has no runtime effect.
        this.onResult = (Function1<Category, Unit>) function1;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu categoryManageMenu = CategoryManageMenu.INSTANCE;
        Category category = this.item;
        Activity activity2 = this.activity;
        Function0<Unit> function0 = this.onDone;
        categoryManageMenu.showMassActionMenu(category, activity2, function0, this.onResult);
        return Unit.INSTANCE;
    }

}
