/*
 * Builds extra browsing folders for movies and series, grouping items by the names that
 * info.getDirectors returns. groupByDirectors finds or creates a group for each name and fills it
 * through copyNode, which duplicates an item's whole subtree as hidden nodes sharing the original
 * info objects. addCategoryFolders puts the groups from each list under one titled top-level
 * folder with a matching icon and appends it to the given list. Folder names come from AppContext
 * string overrides when present, otherwise from resources.
 */
package app.media.parse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.channel.CategoryType;
import app.playback.AppContext;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.ztv.R;

public final class VodFoldersKt {
    /**
     * Builds one group per name returned by getDirectors, each holding a
     * hidden deep copy of every item with that name. An item with several names is copied into
     * several groups. Group order follows first appearance.
     */
    public static final List<VodItem> groupByDirectors(List<VodItem> list) {
        ArrayList<VodItem> arrayList = new ArrayList<>();
        for (VodItem vodItem : list) {
            Iterable<String> names = vodItem.info.getDirectors();
            // Items whose getDirectors gives null add nothing.
            if (names == null) {
                continue;
            }
            for (String str : names) {
                // Groups are found by exact title with a linear scan of the groups made so far.
                Iterator<VodItem> it = arrayList.iterator();
                VodItem group;
                while (true) {
                    if (!it.hasNext()) {
                        group = null;
                        break;
                    }
                    group = it.next();
                    if (Intrinsics.areEqual(group.info.title, str)) {
                        break;
                    }
                }
                if (group == null) {
                    group = new VodItem(null, CategoryType.Group);
                    group.setTitle(str);
                    arrayList.add(group);
                }
                copyNode(group, vodItem);
            }
        }
        return arrayList;
    }

    /**
     * Copies vodItem2 and everything below it under vodItem. The copy shares vodItem2's info
     * object, so a change to info through either node shows in both, while each copy gets its own
     * children list; only the new nodes are marked hidden.
     */
    public static final void copyNode(VodItem vodItem, VodItem vodItem2) {
        VodItem vodItemOf = new VodItem(vodItem, vodItem2.kind);
        vodItemOf.hidden = true;
        vodItemOf.info = vodItem2.info;
        vodItemOf.sortOrder = vodItem2.sortOrder;
        vodItemOf.sourceType = vodItem2.sourceType;
        vodItemOf.description = vodItem2.description;
        vodItemOf.payload = vodItem2.payload;
        vodItemOf.cachedData = vodItem2.cachedData;
        vodItemOf.imageUrl = vodItem2.imageUrl;
        vodItemOf.version = vodItem2.version;
        vodItem.children.add(vodItemOf);
        Iterator<VodItem> it = vodItem2.children.iterator();
        while (it.hasNext()) {
            copyNode(vodItemOf, it.next());
        }
    }

    /**
     * Appends at most two folders, one for list (movies) and one for list2 (series), each only
     * when its list is non-empty and yields at least one group. A folder's title is its folder
     * name followed by the by-categories text in parentheses.
     */
    public static final void addCategoryFolders(ArrayList<VodItem> arrayList, List<VodItem> list, List<VodItem> list2) {
        MaterialDrawableBuilder.IconValue seriesIcon = MaterialDrawableBuilder.IconValue.VOD_SERIES;
        MaterialDrawableBuilder.IconValue moviesIcon = MaterialDrawableBuilder.IconValue.VOD_MOVIES;
        if (!list.isEmpty()) {
            List<VodItem> movieGroups = groupByDirectors(list);
            if (!movieGroups.isEmpty()) {
                VodItem vodItemOf = new VodItem(null, CategoryType.Group);
                vodItemOf.setTitle(movieFolderName() + " (" + AppContext.getContext().getString(R.string.category_by_categories) + ")");
                vodItemOf.children.addAll(movieGroups);
                // The groups were created without a parent, so they are reparented to the folder
                // here and given the folder's icon.
                for (VodItem vodItem : vodItemOf.children) {
                    vodItem.parent = vodItemOf;
                    vodItem.icon = moviesIcon;
                }
                vodItemOf.icon = moviesIcon;
                arrayList.add(vodItemOf);
            }
        }
        if (!list2.isEmpty()) {
            List<VodItem> seriesGroups = groupByDirectors(list2);
            if (!seriesGroups.isEmpty()) {
                VodItem vodItemOf2 = new VodItem(null, CategoryType.Group);
                vodItemOf2.setTitle(seriesFolderName() + " (" + AppContext.getContext().getString(R.string.category_by_categories) + ")");
                vodItemOf2.children.addAll(seriesGroups);
                for (VodItem vodItem2 : vodItemOf2.children) {
                    vodItem2.parent = vodItemOf2;
                    vodItem2.icon = seriesIcon;
                }
                vodItemOf2.icon = seriesIcon;
                arrayList.add(vodItemOf2);
            }
        }
    }

    public static final String seriesFolderName() {
        // An override under "vod-series" replaces the resource text whenever it is present.
        String str = AppContext.stringOverrides.get("vod-series");
        return str == null ? AppContext.getContext().getString(R.string.vod_folder_series) : str;
    }

    public static final String movieFolderName() {
        // Same lookup with the "vod-video" key and the movies resource.
        String str = AppContext.stringOverrides.get("vod-video");
        return str == null ? AppContext.getContext().getString(R.string.vod_folder_movies) : str;
    }
}
