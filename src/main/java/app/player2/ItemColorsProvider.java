/*
 * Supplies the four colors a bottom sheet offers: the theme's normal foreground color read from
 * the sheet's activity, two fixed colors, and a translucent copy of that foreground.
 */
package app.player2;

import android.app.Activity;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings2.AppUi;

import wl.ztv.R;

public final class ItemColorsProvider extends Lambda implements Function0 {
    public final BottomSheet $bottomMenu;

    public ItemColorsProvider(BottomSheet bottomSheet) {
        super(0);
        this.$bottomMenu = bottomSheet;
    }

    @Override
    public Object invoke() {
        AppUi appUi = AppUi.INSTANCE;
        Activity activity = this.$bottomMenu.activity;
        // Throws NullPointerException when the sheet has no activity, so this works only once an
        // activity is set.
        Objects.requireNonNull(activity);
        // The last entry keeps the foreground's RGB and replaces its alpha, so 0xFF202020 becomes
        // 0xA0202020.
        int color = appUi.getThemeColor(activity, R.attr.fg_normal);
        // theme foreground, two fixed colors, and the foreground with alpha 0xA0
        return Arrays.asList(new Integer[]{color, -6229856, -1007456, (int) (color & 0xffffffL | 0xa0000000L)});
    }
}
