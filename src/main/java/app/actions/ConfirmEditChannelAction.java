/*
 * Deferred action that opens the category menu from CategoryManageMenu for the stored category and
 * activity, passing on the completion callback and the edit callback, which is null when
 * EditChannelAction builds it.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;

public final class ConfirmEditChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category channel;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Category, kotlin.Unit> onEdit;

    public ConfirmEditChannelAction(Category channel, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDone, kotlin.jvm.functions.Function1<? super Category, kotlin.Unit> onEdit) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        // The unchecked cast narrows the wildcard parameter type so the callback can be stored and
        // forwarded as a Function1 of Category.
        this.onEdit = (kotlin.jvm.functions.Function1<Category, kotlin.Unit>) onEdit;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu.showCategoryMenu(CategoryManageMenu.INSTANCE, this.channel, this.activity, this.onDone, this.onEdit);
        return kotlin.Unit.INSTANCE;
    }
}
