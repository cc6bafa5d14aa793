/*
 * Opens the category management menu for the stored category in the stored activity. The callback
 * is passed through, and null is given as the last argument.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSettingsAction extends Lambda implements Function0 {

    public final Category category;

    public final Activity activity;

    public final Function0<Unit> callback;

    public OpenSettingsAction(Category category, Activity activity, Function0<Unit> callback) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        CategoryManageMenu.INSTANCE.show(this.category, this.activity, this.callback, null);
        return Unit.INSTANCE;
    }
}
