/*
 * Icon supplier for the live tile that invokes MainFragment.Section.Live's icon function on every
 * call, matching the live section's icon.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

public final class LiveIcon extends Lambda implements Function0 {
    public static final LiveIcon INSTANCE = new LiveIcon();

    public LiveIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) MainFragment.Section.Live.icon.invoke();
    }
}
