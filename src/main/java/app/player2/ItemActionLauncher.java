/*
 * Callback that takes a Program and shows an ItemSheet menu for it over the stored activity,
 * creating a new sheet on every call.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.channel.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemActionLauncher extends Lambda implements Function1 {
    public final Activity activity;

    public ItemActionLauncher(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Program item = (Program) o;
        (new ItemSheet(item, this.activity, null, 4)).showMenu();
        return Unit.INSTANCE;
    }
}
