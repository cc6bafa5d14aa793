package app.actions;

import android.app.Activity;

import app.channel.Category;

/**
 * Opens the category manage menu; used directly or after the editing-restriction check passes.
 */
public final class ConfirmEditChannelAction extends ab.i_2 implements za.a_2 {
    public final Category channel;
    public final Activity activity;
    public final za.a_2<oa.j_2> onDone;
    public final za.l_2<Category, oa.j_2> onEdit;

    public ConfirmEditChannelAction(Category channel, Activity activity, za.a_2<oa.j_2> onDone, za.l_2<? super Category, oa.j_2> onEdit) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onEdit = (za.l_2<Category, oa.j_2>) onEdit;
    }

    @Override
    public Object invoke() {
        // onEdit may be null; EditChannelAction builds this action with null.
        CategoryManageMenu.showCategoryMenu(CategoryManageMenu.INSTANCE, this.channel, this.activity, this.onDone, this.onEdit);
        return oa.j_2.a;
    }
}
