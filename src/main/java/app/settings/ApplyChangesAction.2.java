package app.settings;

import app.settings2.AppUi;

/**
 * Opens the home app picker and passes the HUD fallback along with the activity.
 */
public final class ApplyChangesAction extends ab.i_2 implements za.l_2 {

    public static final ApplyChangesAction INSTANCE = new ApplyChangesAction();

    public ApplyChangesAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        AppUi.INSTANCE.showHomeAppPicker(it.activity, it.fallback);
        return oa.j_2.a;
    }
}
