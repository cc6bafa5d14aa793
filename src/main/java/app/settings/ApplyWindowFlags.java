/*
 * Function object that takes a ServiceSetupState and, when its activity is a BaseActivity,
 * reapplies that activity's fullscreen window flags.
 */
package app.settings;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.launcher.BaseActivity;

public final class ApplyWindowFlags extends Lambda implements Function1 {
    public static final ApplyWindowFlags INSTANCE = new ApplyWindowFlags();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        Activity window = hudState.activity;
        // The instanceof test yields null for any other Activity subclass, so those activities are
        // left unchanged instead of failing a cast.
        BaseActivity baseActivity = window instanceof BaseActivity ? (BaseActivity) window : null;
        if (baseActivity != null) {
            baseActivity.applyFullscreenFlags(((BaseActivity) window).getWindow());
        }
        return Unit.INSTANCE;
    }

    public ApplyWindowFlags() {
        super(1);
    }
}
