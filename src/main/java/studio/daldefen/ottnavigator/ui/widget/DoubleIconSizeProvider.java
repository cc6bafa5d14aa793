/*
 * Returns twice the pixel size of 24 dp as an Integer, so at a scale factor of 2, 24 dp is 48 px
 * and the result is 96.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.settings2.AppUi;

public final class DoubleIconSizeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DoubleIconSizeProvider INSTANCE = new DoubleIconSizeProvider();

    public DoubleIconSizeProvider() {
        super(0);
    }

    public Object invoke() {
        return Integer.valueOf(AppUi.INSTANCE.dpToPx(24) * 2);
    }
}
