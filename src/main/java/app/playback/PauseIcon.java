/*
 * Shared stateless function returning the fixed material icon value shown on the pause menu row,
 * whatever the player's current state.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PauseIcon extends Lambda implements Function0 {
    public static final /* synthetic */ PauseIcon INSTANCE;

    public PauseIcon() {
        super(0);
    }

    static {
        INSTANCE = new PauseIcon();
    }

    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.h1;
    }
}
