/*
 * Row action of the home-apps picker: flips one package name in the shared selection list, saves
 * the list comma-joined in ResponseCache under key "131" and publishes the same list object
 * through AppState.tagsLiveData, so AppCheckedUpdater sees the change on the same list.
 */
package app.settings2;

import java.util.ArrayList;

import app.playback.AppState;
import app.storage.ResponseCache;

public final class ToggleAppSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ArrayList<String> list;
    public final String packageName;

    public ToggleAppSelectionAction(ArrayList<String> arrayList, String str) {
        super(0);
        list = arrayList;
        packageName = str;
    }

    @Override
    public Object invoke() {
        if (list.contains(packageName)) list
                .remove(packageName);
        else list
                .add(packageName);
        // Limit -1 means no truncation. Example: with [a, b], toggling a leaves [b] and stores
        // "b"; an empty list stores an empty string.
        String joined = kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
        ResponseCache.INSTANCE.put("131", joined);
        AppState.tagsLiveData.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
