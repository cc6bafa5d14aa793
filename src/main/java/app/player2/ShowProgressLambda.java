/*
 * Calls MainMenuBuilder.buildMenu$default with the captured activity and callback. Mask 12 leaves
 * the last two parameters at their default values, so only the first two are supplied.
 */
package app.player2;

import android.app.Activity;

public final class ShowProgressLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public ShowProgressLambda(Activity activity2, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.activity = activity2;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        MainMenuBuilder.buildMenu$default(MainMenuBuilder.INSTANCE, this.activity, this.callback, null, false, 12);
        return kotlin.Unit.INSTANCE;
    }
}
