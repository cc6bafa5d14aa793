/*
 * Icon supplier for the VOD tile that invokes MainFragment.Section.VOD's icon function on each
 * call; LibraryUpdate falls back to the same icon.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

public final class VodIcon extends Lambda implements Function0 {
    public static final VodIcon INSTANCE = new VodIcon();

    public VodIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) MainFragment.Section.VOD.icon.invoke();
    }
}
