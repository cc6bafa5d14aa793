/*
 * Guards the category edit menu: it builds a CategoryMenuAction for the captured category and
 * callbacks and runs it at once, unless the edit guard setting is on, the app reports itself
 * locked and the PermissionRequester is pending. In that case it shows a restricted-editing
 * message and hands the edit to a permission request instead.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import kotlin.Unit;
import app.channel.Category;
import wl.ztv.R;
import app.catalog.PermissionRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditGuardAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final Category group;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelected;

    public EditGuardAction2(Activity activity, Category category, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.activity = activity;
        this.group = category;
        this.onDone = function0;
        this.onSelected = (Function1<Category, Unit>) function1;
    }

    @Override
    public Object invoke() {
        CategoryMenuAction edit = new CategoryMenuAction(this.activity, this.group, this.onDone, this.onSelected);
        if (Settings.getBoolean$default(Settings.editGuard, false, 1, null)) {
            PermissionRequester requester;
            // The assignment inside the condition sets requester only after isLocked is true, and
            // requester is used only in this branch; if any of the three checks fails, the edit
            // runs directly.
            if (AppContext.get().isLocked() && (requester = PermissionRequester.INSTANCE).isPending()) {
                AppUi.INSTANCE.showMessage(this.activity, AppContext.get().getString(R.string.editing_is_restricted), null);
                // The edit is wrapped in a ProceedAction and passed to the request rather than
                // being run here.
                PermissionRequester.request(requester, this.activity, false, new ProceedAction(edit), 2);
            } else {
                edit.invoke();
            }
        } else {
            edit.invoke();
        }
        return Unit.INSTANCE;
    }
}
