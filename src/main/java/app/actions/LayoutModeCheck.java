/*
 * Yields true only when the VOD layout setting is exactly "hor" or "vert"; a null or any other
 * value gives false. VodFragment evaluates it lazily as isCompactLayout.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.settings.Settings;

public final class LayoutModeCheck extends Lambda implements Function0 {
    public static final LayoutModeCheck INSTANCE = new LayoutModeCheck();

    public LayoutModeCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        String vod_layout = Settings.getString(Settings.VOD_LAYOUT, false, 1, null);
        if (Intrinsics.areEqual(vod_layout, "hor") || Intrinsics.areEqual(vod_layout, "vert")) {
            return true;
        }
        return false;
    }
}
