/*
 * Zero-argument callback that rebuilds the main menu through MainMenuBuilder for the stored
 * activity, passing on onDone. Its body matches RefreshAction.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunWithActivityAction extends Lambda implements Function0 {

    public final Activity activity;

    public final Function0<Unit> onDone;

    public RunWithActivityAction(Activity activity, Function0 function0) {
        super(0);
        this.activity = activity;
        this.onDone = function0;
    }

    public final Object invoke() {
        MainMenuBuilder.buildMenu(MainMenuBuilder.INSTANCE, this.activity, this.onDone, null, false, 12);
        return Unit.INSTANCE;
    }
}
