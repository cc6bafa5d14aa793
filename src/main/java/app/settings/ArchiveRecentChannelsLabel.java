/*
 * Supplies a label on each invoke by handing the menu_archive and category_recent_channels
 * resource ids, three numeric keys and a fresh StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class ArchiveRecentChannelsLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.menu_archive, -53539110369692L, new StringBuilder(), -53693729192348L, R.string.category_recent_channels, -53715204028828L);
    }

    public static final ArchiveRecentChannelsLabel INSTANCE = new ArchiveRecentChannelsLabel();

    public ArchiveRecentChannelsLabel() {
        super(0);
    }
}
