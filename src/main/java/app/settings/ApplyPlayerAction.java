package app.settings;

import android.app.Activity;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ApplyPlayerAction extends ab.i_2 implements za.l_2 {
    public static final ApplyPlayerAction INSTANCE = new ApplyPlayerAction();

    public ApplyPlayerAction() {
        super(1);
    }

    /**
     * Reapplies the video effect only when the current activity is a PlayerActivity; otherwise it
     * does nothing.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        ServiceSetupState state = (ServiceSetupState) serviceSetupState;
        Activity activity = state.activity;

        if (activity instanceof PlayerActivity) {
            ((PlayerActivity) activity).applySetting(Settings.getSetting(Settings.VIDEO_EFFECT, false, 1, (Object) null));
            za.a_2<oa.j_2> onApplied = state.onApplied;

            // onApplied may be null; the callback runs only after the setting has been applied.
            if (onApplied != null) {
                onApplied.invoke();
            }
        }

        return oa.j_2.a;
    }
}
