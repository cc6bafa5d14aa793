/*
 * Icon supplier for the TV guide tile that invokes MainFragment.Section.TvGuide's icon function on
 * each call.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

public final class TvGuideIcon extends Lambda implements Function0 {
    public static final TvGuideIcon INSTANCE = new TvGuideIcon();

    public TvGuideIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) MainFragment.Section.TvGuide.icon.invoke();
    }
}
