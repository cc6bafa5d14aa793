package app.actions;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.objects.ObjectUtils;
import app.settings.Settings;

/**
 * Compact mode is true only for the "hor" and "vert" layouts. A null setting counts as not
 * compact.
 */
public final class LayoutModeCheck extends LambdaBase implements Function0 {
    public static final LayoutModeCheck INSTANCE = new LayoutModeCheck();

    public LayoutModeCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        String vod_layout = Settings.getString(Settings.VOD_LAYOUT, false, 1, null);
        if (ObjectUtils.equal(vod_layout, "hor") || ObjectUtils.equal(vod_layout, "vert")) {
            return true;
        }
        return false;
    }
}
