/*
 * Deferred call into CategoryManageMenu: invoking it shows the category menu for the captured
 * Category on the captured activity and passes onDone and onSelected on unchanged.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Category;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowEditAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category group;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelected;

    public ShowEditAction(Category category, Activity activity, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.group = category;
        this.activity = activity;
        this.onDone = function0;
        this.onSelected = (Function1<Category, Unit>) function1;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu.INSTANCE.showCategoryMenu(this.group, this.activity, this.onDone, this.onSelected);
        return Unit.INSTANCE;
    }
}
