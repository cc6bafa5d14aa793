/*
 * Handles the text entered in the rename dialog for a VOD source. A new, non-blank name is applied
 * to the history entry, to the titles of matching catalog items and to the saved source list. The
 * sources page is rebuilt whether or not anything changed. The saved list is the entries joined
 * with semicolons, so each entry's string form decides what is stored.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import kotlin.collections.CollectionsKt;
import app.settings2.StringUtils;
import app.media.parse.VodItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenameSourceHandler extends Lambda implements Function1 {
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ HistoryEntry entry;
    public final /* synthetic */ ArrayList<HistoryEntry> entries;

    public RenameSourceHandler(ServiceSetupState state, HistoryEntry entry, ArrayList arrayList) {
        super(1);
        this.state = state;
        this.entry = entry;
        this.entries = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null result from trimToNull skips the rename, but the sources page below is still
        // rebuilt.
        String value = StringUtils.trimToNull(str);
        String str2 = null;
        if (value != null) {
            str2 = value;
            // an unchanged name needs no rename
            if (Intrinsics.areEqual(str2, this.entry.name)) {
                str2 = null;
            }
            if (str2 != null) {
                HistoryEntry historyEntry = this.entry;
                ArrayList<HistoryEntry> arrayList = this.entries;
                PlaybackManager playbackManager = PlaybackManager.instance;
                CatalogLoader archiveService = PlaybackManager.vodService;
                String str3 = historyEntry.name;
                Iterable iterable = archiveService.root.children;
                ArrayList arrayList2 = new ArrayList();
                // Only root children whose kind has ordinal 0 are candidates for renaming.
                for (Object obj2 : iterable) {
                    if (((VodItem) obj2).kind.ordinal() == 0) {
                        arrayList2.add(obj2);
                    }
                }
                for (VodItem vodItem : (List<VodItem>) arrayList2) {
                    // Matches the old name exactly or as a path prefix, case-sensitively. With old
                    // "Films" and new "Movies", "Films/Drama" becomes "Movies/Drama", while
                    // "Filmsx" is left alone because the slash is required.
                    if (Intrinsics.areEqual(vodItem.info.title, str3) || StringsKt.startsWith(vodItem.info.title, str3 + "/", false)) {
                        vodItem.setTitle(str2 + vodItem.info.title.substring(str3.length()));
                    }
                }
                // The entry is renamed before the list is joined, so the stored string already
                // carries the new name.
                historyEntry.name = str2;
                // A limit of -1 means no limit, so every entry is joined and the "..." truncation
                // marker is never used.
                Settings.defaults.put(Settings.vodSourcesKey, StringUtils.trimToNull(CollectionsKt.joinToString(arrayList, ";", "", "", -1, "...", null)));
            }
        }
        VodSourcesMenu.buildSourcesPage(this.state);
        return Unit.INSTANCE;
    }
}
