/*
 * Zero-argument callback that opens the add menu of the captured ProvidersScreen on the captured
 * activity; the default mask 2 gives the null third argument its default value.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction2 extends Lambda implements Function0 {
    public final ProvidersScreen owner;
    public final Activity activity;

    public ShowDialogAction2(ProvidersScreen providersScreen, Activity activity) {
        super(0);
        this.owner = providersScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ProvidersScreen.openAddMenu$default(this.owner, this.activity, null, 2);
        return Unit.INSTANCE;
    }
}
