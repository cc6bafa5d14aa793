/*
 * Kotlin no-argument function that looks up the main fragment for the captured activity through
 * AppUi and asks it to reload.
 */
package app.catalog;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings2.AppUi;
import studio.daldefen.ottnavigator.MainFragment;

public final class ActivityCloseAction extends Lambda implements Function0 {
    // The field to be captured by the lambda
    public final Activity activity;

    public ActivityCloseAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainFragment mainFragment = AppUi.INSTANCE.findMain(activity);
        // With no main fragment found nothing reloads, and Unit is still returned.
        if (mainFragment != null) {
            MainFragment.reload(mainFragment, false, false, true, 3);
        }
        return Unit.INSTANCE;
    }
}
