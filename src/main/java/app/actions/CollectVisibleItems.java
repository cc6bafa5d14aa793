/*
 * Produces the children of the fragment's current item that should be listed, each paired with its
 * title. While search is active every child is kept; otherwise a child is dropped when the
 * prefetch service reports it as expanded. The order of the children is kept through both passes.
 */
package app.actions;

import java.util.ArrayList;
import java.util.Objects;

import app.catalog.PlaybackManager;
import app.media.parse.VodItem;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectVisibleItems extends Lambda
implements Function0 {
    public final VodFragment fragment;

    public CollectVisibleItems(VodFragment vodFragment) {
        super(0);
        this.fragment = vodFragment;
    }

    @Override
    public Object invoke() {
        boolean bl2;
        VodItem vodItem = this.fragment.currentItem;
        // Throws NullPointerException when no item is open, before any filtering starts.
        Objects.requireNonNull(vodItem);
        Iterable<VodItem> iterable = vodItem.children;
        VodFragment vodFragment = this.fragment;
        ArrayList<VodItem> arrayList = new ArrayList<VodItem>();
        for (Object object : iterable) {
            VodItem vodItem2 = (VodItem)object;
            if (!vodFragment.isSearchActive) {
                PlaybackManager playbackManager2 = PlaybackManager.instance;
                bl2 = !PlaybackManager.prefetchService.isExpanded(vodItem2);
            } else {
                bl2 = true;
            }
            // Example: children A, B, C with only B expanded and no search active give [(A's
            // title, A), (C's title, C)].
            if (!bl2) continue;
            arrayList.add(vodItem2);
        }
        ArrayList<Pair<String, VodItem>> arrayList2 = new ArrayList<Pair<String, VodItem>>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (VodItem vodItem3 : arrayList) {
            String string = vodItem3.info.title;
            arrayList2.add(new Pair<String, VodItem>(string, vodItem3));
        }
        return arrayList2;
    }
}
