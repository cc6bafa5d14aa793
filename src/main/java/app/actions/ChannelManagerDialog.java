/*
 * Builds the sheet for hiding or showing items in bulk, in one of three scopes: the siblings of a
 * VOD item, all groups when no category is given, or the programs of one category. The constructor
 * creates the sheet lazily through SheetFactory. With skipDelay it posts the item build to the
 * main handler; without it, it first shows an offer sheet whose action runs the build.
 * buildItems$default adds rows to the lazily created sheet and then shows it on the stored
 * activity.
 */
package app.actions;

import android.app.Activity;


import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.player2.BottomSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ChannelManagerDialog {
    public final Activity activity;
    public final Category category;
    /**
     * The sheet is created on the first getValue call, which happens inside buildItems$default.
     */
    public Lazy<BottomSheet> dialogHolder;
    public final Function0<Unit> onDone;
    /** onDone under the name the close actions use. */
    public final Function0<Unit> callback;
    /**
     * A VodItem here switches the dialog to the sibling scope; in every scope this object is also
     * compared with each row to mark the selected one.
     */
    public final Object target;

    public ChannelManagerDialog(Activity activity2, Category category2, Object target2, Function0<Unit> function0, boolean skipDelay) {
        this.activity = activity2;
        this.category = category2;
        this.target = target2;
        this.onDone = function0;
        this.callback = function0;
        // The build is posted instead of called directly because dialogHolder is only assigned at
        // the end of this constructor, and buildItems$default needs it.
        if (skipDelay) {
            long delayMillis = (long) -1;
            DelayedBuildRunnable task = new DelayedBuildRunnable(null, null, null, this);
            if (delayMillis <= 0) {
                // With delayMillis at -1 the task is posted with no delay.
                CrashReporter.mainHandler.getValue().post(task);
            } else {
                CrashReporter.mainHandler.getValue().postDelayed(task, delayMillis);
            }
        } else {
            final class OnHideOffer extends Lambda implements Function0 {
                public OnHideOffer() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ChannelManagerDialog.buildItems$default(ChannelManagerDialog.this, null, 1);
                    return Unit.INSTANCE;
                }
            }
            // The offer sheet carries the category name, or null when there is no category, and
            // OnHideOffer as its action, which builds and shows the real sheet.
            BottomSheet.Companion.show$default(BottomSheet.Companion, activity2, AppContext.context().getString(R.string.mass_hide_offer), category2 != null ? category2.name : null, null, new OnHideOffer(), 8);
        }
        final class SheetFactory extends Lambda implements Function0 {
            public SheetFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                String string = AppContext.context().getString(R.string.mass_hide_header);
                ChannelManagerDialog owner = ChannelManagerDialog.this;
                MassHideCloseAction closeAction = new MassHideCloseAction(owner);
                // MassHideCloseAction is this sheet's close action, and the subtitle is the
                // category name or null.
                BottomSheet sheet = new BottomSheet(string, closeAction, false, 4);
                Category category = ChannelManagerDialog.this.category;
                BottomSheet.setSubtitle(sheet, category == null ? null : category.name, null, 2);
                return sheet;
            }
        }
        this.dialogHolder = Closeables.lazy(new SheetFactory());
    }

    // bits of mask select the defaults of the optional arguments
    public ChannelManagerDialog(Activity activity2, Category category2, Object target2, Function0 function0, boolean skipDelay, int mask) {
        // Each set bit replaces one argument with its default. For example, mask 0x0A (bits 2 and
        // 8) passes a null category and a null callback but keeps target and skipDelay.
        this(activity2, (mask & 2) != 0 ? null : category2, (mask & 4) != 0 ? null : target2, (mask & 8) != 0 ? null : function0,
                (mask & 0x10) != 0 ? false : skipDelay);
    }

    /**
     * Only mask bit 1 matters: with it, the dialog's own target is marked selected; without it, no
     * row is. The obj argument is ignored. Every call shown passes mask 1.
     */
    public static void buildItems$default(ChannelManagerDialog channelManagerDialog, Object obj, int mask) {
        Iterable children = null;
        Object selectedTarget;
        if ((mask & 1) != 0) {
            selectedTarget = channelManagerDialog.target;
        } else {
            selectedTarget = null;
        }
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue hiddenIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue visibleIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n;
        // One lazy value is shared by both "mark all visible" items.
        Lazy offHide = Closeables.lazy(GetIntArrayAction.DEFAULT);
        Object target = channelManagerDialog.target;
        // The rows are the children of the target's parent, which means the target and its
        // siblings. If the parent or its children list is null, the loop runs over an empty list
        // and the sheet opens with no item rows.
        if (target instanceof VodItem) {
            VodItem parent = ((VodItem) target).parent;
            if (parent != null) {
                children = parent.children;
            }
            for (Object element : children == null ? EmptyList.INSTANCE : children) {
                VodItem item = (VodItem) element;
                String title = item.info.title;
                // The row flag is the negation of isExpanded; ToggleHiddenAction flips that same
                // expanded state.
                boolean hide = !PlaybackManager.prefetchService.isExpanded(item);
                boolean selected = Intrinsics.areEqual(item, selectedTarget);
                BottomSheet.addItem$default(channelManagerDialog.dialogHolder.getValue(), title, 0, null, 0, new ToggleHiddenAction(item), new ReportVisibleAction(item), false, false, null, null, null, null, hide, selected, null, null, null, null, 249806);
            }
        } else if (channelManagerDialog.category == null) {
            String string = AppContext.context().getString(R.string.mark_all_visible);
            BottomSheet.addItem$default(channelManagerDialog.dialogHolder.getValue(), string, 0, null, 0, new MarkAllVisibleAction(channelManagerDialog, offHide), null, false, true, null, visibleIcon, null, null, null, false, null, null, null, null, 261486);
            String string2 = AppContext.context().getString(R.string.mark_all_hidden);
            BottomSheet.addItem$default(channelManagerDialog.dialogHolder.getValue(), string2, 0, null, 0, new ToggleAllChannelsAction(channelManagerDialog), null, false, true, null, hiddenIcon, null, null, null, false, null, null, null, null, 261486);
            for (Category group : ChannelManager.getGroups$default(PlaybackManager.sourceService, false, true, false, 5)) {
                String displayName = group.name;
                // The flag is true unless the stored hide is exactly Boolean.TRUE, so a hide of
                // null counts the same as false.
                boolean hide2 = !Intrinsics.areEqual(PlaybackManager.syncService.metaFor(group).hide, Boolean.TRUE);
                boolean selected2 = Intrinsics.areEqual(group, selectedTarget);
                BottomSheet.addItem$default(channelManagerDialog.dialogHolder.getValue(), displayName, 0, null, 0, new ToggleChannelFlag(group), new SetFlagAction(group), false, false, null, null, null, null, hide2, selected2, null, null, null, null, 249806);
            }
        } else {
            String string3 = AppContext.context().getString(R.string.mark_all_visible);
            BottomSheet.addItem$default(channelManagerDialog.dialogHolder.getValue(), string3, 0, null, 0, new FilterChannelsAction2(channelManagerDialog, offHide), null, false, true, null, visibleIcon, null, null, null, false, null, null, null, null, 261486);
            String string4 = AppContext.context().getString(R.string.mark_all_hidden);
            BottomSheet.addItem$default(channelManagerDialog.dialogHolder.getValue(), string4, 0, null, 0, new MarkAllChannelsHiddenAction(channelManagerDialog), null, false, true, null, hiddenIcon, null, null, null, false, null, null, null, null, 261486);
            for (Channel channel : ChannelManager.getPrograms$default(PlaybackManager.sourceService, channelManagerDialog.category, false, true, false, false, 26)) {
                String displayName2 = channel.getDisplayName();
                // As for groups, a null hide on the channel meta gives a true flag, the same as
                // false.
                boolean hide3 = !Intrinsics.areEqual(PlaybackManager.syncService.channelMetaFor(channel).hide, Boolean.TRUE);
                boolean selected3 = Intrinsics.areEqual(channel, selectedTarget);
                BottomSheet.addItem$default(channelManagerDialog.dialogHolder.getValue(), displayName2, 0, null, 0, new ToggleChannelFlagAction(channel), new ToggleSelectionAction(channel), false, false, null, null, null, null, hide3, selected3, null, null, null, null, 249806);
            }
        }
        // Shown once, after all rows for the chosen scope have been added.
        channelManagerDialog.dialogHolder.getValue().show(channelManagerDialog.activity);
    }
}
