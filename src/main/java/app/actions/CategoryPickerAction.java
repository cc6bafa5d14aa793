/*
 * Reopens the category menu: invoke forwards the captured category, activity and both callbacks
 * unchanged to CategoryManageMenu.showCategoryMenu on its INSTANCE. CategoryMenuAction installs it
 * as the back action of the folder picker, so leaving that picker returns to this menu.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryPickerAction extends Lambda implements Function0 {
    public final Category $category;
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final Function1<Category, Unit> $onPicked;

    public CategoryPickerAction(Category category, Activity activity, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.$category = category;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onPicked = (Function1<Category, Unit>) function1;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu.showCategoryMenu(CategoryManageMenu.INSTANCE, this.$category, this.$activity, this.$onDone, this.$onPicked);
        return Unit.INSTANCE;
    }
}
