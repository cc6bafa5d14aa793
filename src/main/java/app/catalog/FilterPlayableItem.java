/*
 * Predicate that decides whether a channel is shown. A channel passes only if it clears, in order,
 * the adult, archive and provider filters, is not marked hidden in its metadata, passes parental
 * control when that setting is on, and is the channel ChannelGrouper prefers for it.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import app.channel.Category;
import app.channel.Channel;
import app.provider.IconCategory;
import app.settings.Settings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class FilterPlayableItem extends Lambda implements Function1 {
    public final boolean requireAdultCheck;
    public final boolean requireFlag;
    public final kotlin.jvm.internal.Ref.BooleanRef filter;
    public final Lazy<int[]> selectedIds;

    @Override
    public Object invoke(Object p) {
        Channel channel = (Channel) p;
        // The metadata lookup is deferred and done at most once per channel, and only if the
        // cheaper checks pass.
        Lazy meta = kotlin.LazyKt.lazy(new ItemLookupAction(channel));
        boolean visible = true;
        // Adult channels pass only when requireAdultCheck is true; with requireFlag set a channel
        // needs hasArchive; when filter is set and selectedIds is non-empty, its providerId must
        // be in the array, while an empty array lets every provider through.
        if ((this.requireAdultCheck || !channel.isAdult()) && (!this.requireFlag || channel.hasArchive)
                && (!this.filter.element || this.selectedIds.getValue().length == 0
                        || kotlin.collections.ArraysKt.contains(this.selectedIds.getValue(), channel.providerId))) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(((ChannelMeta) meta.getValue()).hide, Boolean.TRUE)) {
                Boolean cached = FlagCache.parentalControl;
                boolean parentalEnabled;
                // The parental control setting is read once and cached in
                // FlagCache.parentalControl; later calls reuse that value until the field is set
                // back to null.
                if (cached == null) {
                    parentalEnabled = Settings.getBoolean(Settings.PARENTAL_CONTROL, false, 1, null);
                    FlagCache.parentalControl = parentalEnabled;
                } else {
                    parentalEnabled = cached;
                }
                if (parentalEnabled) {
                    // With parental control on, only children's channels or ones marked as such pass
                    Category category = channel.category;
                    if ((category != null ? category.iconCategory : null) != IconCategory.Children
                            && !kotlin.jvm.internal.Intrinsics.areEqual(((ChannelMeta) meta.getValue()).child, Boolean.TRUE)) {
                        return false;
                    }
                }
                // A channel that is not its own preferred channel is dropped, so only the
                // preferred one is shown.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(ChannelGrouper.INSTANCE.preferredChannel(channel), channel)) {
                    visible = false;
                }
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }
        return visible;
    }

    public FilterPlayableItem(boolean requireAdultCheck, boolean requireFlag, kotlin.jvm.internal.Ref.BooleanRef filter, Lazy<int[]> selectedIds) {
        super(1);
        this.requireAdultCheck = requireAdultCheck;
        this.requireFlag = requireFlag;
        this.filter = filter;
        this.selectedIds = selectedIds;
    }
}
