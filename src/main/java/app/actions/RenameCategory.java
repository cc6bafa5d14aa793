/*
 * Renames a category to a trimmed, user-entered name and moves its channels to that name. Lookups
 * in the categories map and in channelsByGroup use the name lower-cased with the default locale as
 * key. If the old key has no channel set, nothing changes. On success, each channel gets the
 * category and its stored metadata is updated, and the category's CatMeta is re-keyed in the
 * playlists map under $channel's name and saved. The onDone callback runs in every case, including
 * blank input.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import kotlin.Unit;
import app.channel.Category;
import app.channel.Channel;
import app.catalog.CatMeta;
import app.catalog.ChannelCache;
import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RenameCategory extends Lambda implements Function1 {

    public final Category $channel;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke(Object groupName) {
        String str = (String) groupName;
        StringDecoder.decode(-187301571836316L);
        // Taken before the rename, so the entry removed from playlists later is the one stored
        // before it.
        CatMeta list = PlaybackManager.syncService.getList($channel);
        ChannelManager sourceService = PlaybackManager.sourceService;
        Category category = $channel;
        boolean z = false;
        String newGroup = StringsKt.trim((CharSequence) str).toString();
        // Blank or whitespace-only input renames nothing.
        if (!StringsKt.isBlank(newGroup)) {
            String group = category.name;
            boolean z2 = true;
            // An empty name is used as is; otherwise, for example, "Sport" becomes the key
            // "sport".
            if (group.length() != 0) {
                z2 = false;
            }
            if (!z2) {
                group = group.toLowerCase(Locale.getDefault());
            }
            // With no set under the old key, z stays false, so nothing is renamed or saved.
            CopyOnWriteArraySet<Channel> copyOnWriteArraySet = sourceService.channelIndex.channelsByGroup.get(group);
            if (copyOnWriteArraySet != null) {
                String str2 = group;
                // reuse an existing category with the new name, if there is one
                Category existing = sourceService.findChannel(null, newGroup);
                if (existing != null) {
                    category = existing;
                }
                category.name = newGroup;
                // Removing before putIfAbsent matters when only the case changes: the old entry is
                // dropped and then re-added under the same key. For a different key, an entry the
                // new key already holds is kept.
                sourceService.channelIndex.categories.remove(str2);
                Map categories = sourceService.channelIndex.categories;
                boolean z3 = newGroup.length() == 0;
                categories.putIfAbsent(z3 ? newGroup : newGroup.toLowerCase(Locale.getDefault()), category);
                ConcurrentMap channelsByGroup = sourceService.channelIndex.channelsByGroup;
                boolean z4 = newGroup.length() == 0;
                String groupKey = z4 ? newGroup : newGroup.toLowerCase(Locale.getDefault());
                Object obj = channelsByGroup.get(groupKey);
                // Get-or-create: if another thread stores a set first, putIfAbsent returns it and
                // that set is used instead of the new one.
                if (obj == null) {
                    ConcurrentMap concurrentMap = channelsByGroup;
                    Object copyOnWriteArraySet2 = new CopyOnWriteArraySet();
                    obj = concurrentMap.putIfAbsent(groupKey, copyOnWriteArraySet2);
                    if (obj == null) {
                        obj = copyOnWriteArraySet2;
                    }
                }
                CopyOnWriteArraySet copyOnWriteArraySet3 = (CopyOnWriteArraySet) obj;
                // When the new name already has channels, the old ones are merged into that set.
                copyOnWriteArraySet3.addAll(copyOnWriteArraySet);
                Map channelsByGroup2 = sourceService.channelIndex.channelsByGroup;
                boolean z5 = newGroup.length() == 0;
                channelsByGroup2.put(z5 ? newGroup : newGroup.toLowerCase(Locale.getDefault()), copyOnWriteArraySet3);
                ConcurrentHashMap channelsByGroup3 = sourceService.channelIndex.channelsByGroup;
                boolean z6 = str2.length() == 0;
                // The old key is removed after copying, unless it equals the new key after
                // lower-casing; e.g. "News" to "NEWS" shares key "news".
                String oldKey = z6 ? str2 : str2.toLowerCase(Locale.getDefault());
                if (!oldKey.equals(groupKey)) {
                    channelsByGroup3.remove(oldKey);
                }
                // Iterates the old set, which channelsByGroup no longer holds unless both keys
                // match.
                for (Channel channel2 : copyOnWriteArraySet) {
                    channel2.category = category;
                    ChannelMeta state = PlaybackManager.syncService.getState(channel2);
                    state.category = newGroup;
                    state.update(null);
                }
                z = true;
            }
        }
        // Playlists are changed and saved only after a completed rename.
        if (z) {
            ChannelCache syncService = PlaybackManager.syncService;
            Category category2 = $channel;
            // The CatMeta is removed and put back so that its map key stays equal to its id.
            syncService.playlists.remove(list.id);
            list.id = category2.name;
            syncService.playlists.put(list.id, list);
            syncService.saver.save();
        }
        Function0<Unit> function0 = $onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public RenameCategory(Category emptyCat, Function0<Unit> safeInvoke) {
        super(1);
        this.$channel = emptyCat;
        this.$onDone = safeInvoke;
    }
}
