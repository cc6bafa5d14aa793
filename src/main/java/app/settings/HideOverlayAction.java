/*
 * Menu action attached to the IP address toggle that asks the main screen's fragment to hide its
 * overlay, passing false for both hideOverlay flags.
 */
package app.settings;

import android.app.Activity;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

public final class HideOverlayAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final HideOverlayAction INSTANCE = new HideOverlayAction();

    public HideOverlayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        Activity activity = it.activity;
        // Any host activity other than MainActivity becomes null here, which turns the action into
        // a no-op instead of a failed cast.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            MainFragment fragment = mainActivity.getFragment();
            // A MainActivity whose getFragment returns null is skipped the same way, so the action
            // returns Unit without touching the overlay.
            if (fragment != null) {
                fragment.hideOverlay(false, false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
