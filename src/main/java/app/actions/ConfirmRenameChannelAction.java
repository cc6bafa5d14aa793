package app.actions;

import android.app.Activity;

import app.channel.Category;

/**
 * Opens the sort-mode menu for a category, passing onDone through so the caller is notified.
 */
public final class ConfirmRenameChannelAction extends ab.i_2 implements za.a_2 {
    public final Category channel;
    public final Activity activity;
    public final za.a_2<oa.j_2> onDone;

    public ConfirmRenameChannelAction(Category channel, Activity activity, za.a_2<oa.j_2> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu.showSortModeMenu(CategoryManageMenu.INSTANCE, this.channel, this.activity, this.onDone);
        return oa.j_2.a;
    }
}
