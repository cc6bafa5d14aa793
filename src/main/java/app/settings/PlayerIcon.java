/*
 * Returns MaterialDrawableBuilder.IconValue.PLAYER whatever its argument; this is the icon of
 * MainSettingsGroup's first child, which is bound to Settings.playerSetting.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class PlayerIcon extends Lambda implements Function1 {
    public static final PlayerIcon INSTANCE = new PlayerIcon();

    public PlayerIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return MaterialDrawableBuilder.IconValue.PLAYER;
    }
}
