/*
 * Stores edited text as the url of one history entry, saves the whole entry list to PREF_VOD_LIST,
 * and then rebuilds the VOD sources page.
 */
package app.settings;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SetTrimmedStringField extends Lambda implements Function1 {
    public final HistoryEntry target;
    public final ArrayList<HistoryEntry> entries;
    public final ServiceSetupState context;

    @Override
    public Object invoke(Object acc) {
        String str = (String) acc;
        if (StringUtils.nullIfEmpty(str) != null) {
            target.url = StringsKt.trim((CharSequence) str).toString();
            // The saved string comes from entries, joined with ";" using each entry's string form.
            // The new url of target is stored only when target is one of those entries.
            Settings.defaults.put(Settings.PREF_VOD_LIST, StringUtils.nullIfEmpty(CollectionsKt.joinToString(entries, ";", "", "", -1, "...", null)));
        }
        // The page is rebuilt even when the text was rejected.
        VodSourcesMenu.buildSourcesPage(context);
        return Unit.INSTANCE;
    }

    public SetTrimmedStringField(HistoryEntry target, ArrayList<HistoryEntry> entries, ServiceSetupState context) {
        super(1);
        this.target = target;
        this.entries = entries;
        this.context = context;
    }
}
