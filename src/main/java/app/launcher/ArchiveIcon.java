/*
 * Icon supplier for the archive tile that invokes the icon function of
 * MainFragment.Section.Archive on each call, so the tile matches that section's icon.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

public final class ArchiveIcon extends Lambda implements Function0 {
    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    public ArchiveIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) MainFragment.Section.Archive.icon.invoke();
    }
}
