/*
 * Action on the left button toggle that sets the main screen's left launcher button to match the
 * current Settings.leftButtonVisible flag.
 */
package app.settings;

import android.app.Activity;

import app.grid.GridItemController;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

public final class UpdateOverlayVisibilityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final UpdateOverlayVisibilityAction INSTANCE = new UpdateOverlayVisibilityAction();

    public UpdateOverlayVisibilityAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        Activity activity = it.activity;
        // Other activities, or a MainActivity whose fragment is null, skip the update, and the
        // action just returns Unit.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            MainFragment fragment = mainActivity.getFragment();
            if (fragment != null) {
                // gridController and its leftButton are used without a null check, so both must be
                // set whenever the fragment exists.
                GridItemController gridController = fragment.gridController;
                // 8 = GONE, 0 = VISIBLE
                gridController.leftButton.setVisibility(!Settings.isEnabled(Settings.leftButtonVisible, false, 1, null) ? 8 : 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
