/*
 * No-argument callback that builds the main menu on the captured activity and passes the dismissal
 * callback along. Mask 12 leaves the last two parameters at their defaults.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissLambda extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onDismiss;

    public DialogDismissLambda(Activity activity, Function0<Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$onDismiss = function0;
    }

    @Override
    public Object invoke() {
        MainMenuBuilder.buildMenu$default(MainMenuBuilder.INSTANCE, this.$activity, this.$onDismiss, null, false, 12);
        return Unit.INSTANCE;
    }
}
