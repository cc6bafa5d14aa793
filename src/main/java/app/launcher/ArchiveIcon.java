package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Uses the same icon as the Archive section.
 */
public final class ArchiveIcon extends LambdaBase implements Function0 {
    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    public ArchiveIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) MainFragment.Section.Archive.icon.invoke();
    }
}
