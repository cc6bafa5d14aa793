package app.settings;

import app.collections.LambdaBase;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label made of the archive heading and the recent channels category text.
 */
public final class ArchiveRecentChannelsLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // It reuses category_recent_channels, which RecentChannelsLabel places under the channel
        // list heading.
        return LabelBuilder.build(R.string.menu_archive, -53539110369692L, new StringBuilder(), -53693729192348L, R.string.category_recent_channels, -53715204028828L);
    }

    public static final ArchiveRecentChannelsLabel INSTANCE = new ArchiveRecentChannelsLabel();

    public ArchiveRecentChannelsLabel() {
        super(0);
    }
}
