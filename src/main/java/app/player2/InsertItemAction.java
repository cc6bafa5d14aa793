/*
 * Inserts an item into a caller-owned list at a given index, then renumbers the stored order of
 * the list's entries through PlaybackManager.syncService. Channels and categories are renumbered;
 * for channels, the linked channels from ChannelGrouper are renumbered too. Entries up to and
 * including the inserted item are renumbered one way, and entries after it another way. The
 * renumbering runs only when the item is a Channel or a Category. After that, the owning
 * ChannelBrowser is always reloaded with its cached category/channel pair and the inserted item.
 */
package app.player2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Category;
import app.channel.Channel;
import app.catalog.CatMeta;
import app.catalog.ChannelGrouper;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.catalog.SetItemCounterRef;
import app.catalog.SetEpisodeIndex;
import app.catalog.SetItemCounter;
import app.catalog.SetItemCounterThird;
import app.catalog.SetEpisodeIndexBoxed;
import app.catalog.SetItemCounterAlt;
import app.catalog.ChannelCache;
import kotlin.jvm.functions.Function1;

public final class InsertItemAction extends Lambda implements Function1 {

    public final Object item;

    /**
     * This is the caller's list itself, so every insert below changes what the caller sees.
     */
    public final ArrayList<Object> list;

    public final ChannelBrowser owner;

    public InsertItemAction(Object obj, ArrayList<Object> arrayList, ChannelBrowser browser) {
        super(1);
        this.item = obj;
        this.list = arrayList;
        this.owner = browser;
    }

    /**
     * The argument must be a Number. Its int value is the target index.
     */
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Any index past the end appends. For example, with 3 entries, index 5 lands at position
        // 3. A negative index makes ArrayList.add throw.
        if (intValue >= this.list.size()) {
            this.list.add(this.item);
        } else {
            this.list.add(intValue, this.item);
        }
        Object obj2 = this.item;
        if (obj2 instanceof Channel) {
            ChannelCache syncService = PlaybackManager.syncService;
            List items = this.list;
            Channel moved = (Channel) obj2;
            // The loop walks indexes 0..last inclusive and stops once the 1-based position exceeds
            // last. With 3 entries, it visits indexes 0, 1 and 2.
            int last = items.size() - 1;
            if (last >= 0) {
                int index = 0;
                boolean passed = false;
                while (true) {
                    // position is 1-based and is the value stored orders are compared against,
                    // while the edits are built from the 0-based index.
                    int position = index + 1;
                    Channel channel = (Channel) items.get(index);
                    if (!passed) {
                        // up to the moved channel every entry takes its list position
                        ChannelMeta state = syncService.channelState(channel);
                        Integer current = state.order;
                        // An edit is issued only when the order is missing or differs, so entries
                        // already in place cause no write.
                        if (current == null || current.intValue() != position) {
                            state.edit(new SetItemCounter(index));
                        }
                        Iterable aliases = ChannelGrouper.INSTANCE.linkedChannels(channel);
                        if (aliases != null) {
                            for (Channel alias : (Iterable<Channel>) aliases) {
                                ChannelMeta aliasState = syncService.channelState(alias);
                                Integer aliasPosition = aliasState.order;
                                if (aliasPosition == null || aliasPosition.intValue() != position) {
                                    aliasState.edit(new SetItemCounterRef(index));
                                }
                            }
                        }
                        // The flag flips after the moved channel has been handled, so the moved
                        // channel itself goes through this first branch and only later entries
                        // take the second.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(channel, moved)) {
                            passed = true;
                        }
                    } else {
                        // after it, entries that now sit too high are shifted
                        ChannelMeta state = syncService.channelState(channel);
                        Integer current = state.order;
                        int oldPosition;
                        // A missing order becomes -1, and the check below then leaves such an
                        // entry unedited.
                        if (current == null) {
                            oldPosition = -1;
                        } else {
                            oldPosition = current;
                        }
                        // For example, an entry at position 5 with stored order 4 gets an edit
                        // built from 4. An entry whose order is already 5 or higher is left alone.
                        if (oldPosition != -1 && oldPosition < position) {
                            state.edit(new SetItemCounterAlt(oldPosition));
                        }
                        Iterable aliases = ChannelGrouper.INSTANCE.linkedChannels(channel);
                        if (aliases != null) {
                            for (Channel alias : (Iterable<Channel>) aliases) {
                                ChannelMeta aliasState = syncService.channelState(alias);
                                Integer aliasPosition = aliasState.order;
                                // Linked channels are compared against the parent's old order plus
                                // one, and those with no order at all are skipped. This is unlike
                                // the first branch, where a missing order forces an edit.
                                if (aliasPosition != null && aliasPosition.intValue() != oldPosition + 1) {
                                    aliasState.edit(new SetItemCounterThird(oldPosition));
                                }
                            }
                        }
                    }
                    if (position > last) {
                        break;
                    }
                    index = position;
                }
            }
        } else if (obj2 instanceof Category) {
            ChannelCache syncService = PlaybackManager.syncService;
            List items = this.list;
            Category moved = (Category) obj2;
            int last = items.size() - 1;
            if (last >= 0) {
                int index = 0;
                boolean passed = false;
                while (true) {
                    int position = index + 1;
                    Category category = (Category) items.get(index);
                    if (!passed) {
                        // Unlike channels, categories up to the moved one are edited every time,
                        // without comparing their current order first.
                        syncService.categoryState(category).edit(new SetEpisodeIndex(index));
                        if (kotlin.jvm.internal.Intrinsics.areEqual(category, moved)) {
                            passed = true;
                        }
                    } else {
                        CatMeta state = syncService.categoryState(category);
                        Integer current = state.order;
                        // A category after the moved one is edited only when it has an order lower
                        // than its new 1-based position.
                        if (current != null && current.intValue() < position) {
                            state.edit(new SetEpisodeIndexBoxed(current));
                        }
                    }
                    if (position > last) {
                        break;
                    }
                    index = position;
                }
            }
        }
        // The reload runs for every item type, including ones that are neither Channel nor
        // Category, and it uses owner.cacheIndex as it stands at this moment.
        this.owner.reload((Category) this.owner.cacheIndex.getFirst(), (Channel) this.owner.cacheIndex.getSecond(), this.item);
        return Unit.INSTANCE;
    }
}
