/*
 * Pushes the current VIDEO_EFFECT setting to the playing screen and then runs any pending
 * callback; PlayerSettings attaches it to the video-effect entry, whose choices come from
 * EnumerationMap.
 */
package app.settings;

import android.app.Activity;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ApplyPlayerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ApplyPlayerAction INSTANCE = new ApplyPlayerAction();

    public ApplyPlayerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        // The cast throws ClassCastException if the argument is not a ServiceSetupState.
        ServiceSetupState state = (ServiceSetupState) serviceSetupState;
        Activity activity = state.activity;

        // For any other activity, or a null one, nothing is applied and the pending callback is
        // not run either.
        if (activity instanceof PlayerActivity) {
            ((PlayerActivity) activity).applySetting(Settings.getSetting(Settings.VIDEO_EFFECT, false, 1, (Object) null));
            kotlin.jvm.functions.Function0<kotlin.Unit> onApplied = state.pendingAction;

            // The callback is optional and runs only after applySetting has returned.
            if (onApplied != null) {
                onApplied.invoke();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
