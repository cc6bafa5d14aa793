/*
 * The title function for MainSettingsGroup's first child; it ignores its argument and returns the
 * select_player_to_use text from AppContext.resources().
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class PlayerPickerTitle extends Lambda implements Function1 {
    public static final PlayerPickerTitle INSTANCE = new PlayerPickerTitle();

    public PlayerPickerTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.select_player_to_use);
    }
}
