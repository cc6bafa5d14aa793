/*
 * An action on a ServiceSetupState that makes a StudioActivity lay out its views again;
 * StudioSettingsGroup attaches it to the maximize-size child.
 */
package app.settings;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.StudioActivity;

public final class OpenStudioAction extends Lambda implements Function1 {
    public static final OpenStudioAction INSTANCE = new OpenStudioAction();

    public OpenStudioAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Activity activity = ((ServiceSetupState) it).activity;
        // Any other activity type, or a null activity, fails instanceof, so the call then does
        // nothing but return Unit.
        if (activity instanceof StudioActivity) {
            ((StudioActivity) activity).layoutViews();
        }
        return Unit.INSTANCE;
    }
}
