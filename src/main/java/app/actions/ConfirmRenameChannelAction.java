/*
 * Deferred action that opens the sort-mode menu from CategoryManageMenu for the stored category in
 * the given activity, forwarding the completion callback to it.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;

public final class ConfirmRenameChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category channel;
    public final Activity activity;
    /**
     * Passed through unchanged; this class never invokes it itself.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public ConfirmRenameChannelAction(Category channel, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu.showSortModeMenu(CategoryManageMenu.INSTANCE, this.channel, this.activity, this.onDone);
        return kotlin.Unit.INSTANCE;
    }
}
