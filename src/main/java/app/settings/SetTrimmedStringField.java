package app.settings;

import java.util.ArrayList;

import app.collections.LambdaBase;
import app.settings2.StringUtils;
import collections.ListUtils;
import core.Unit;
import functions.Function1;
import text.StringExt;

/**
 * Sets the target entry to the trimmed input and stores all entries joined by ";".
 */
public final class SetTrimmedStringField extends LambdaBase implements Function1 {
    public final HistoryEntry target;
    public final ArrayList<HistoryEntry> entries;
    public final ServiceSetupState context;

    @Override
    public Object invoke(Object acc) {
        String str = (String) acc;
        // Empty input leaves the entry unchanged, yet the page is still rebuilt.
        if (StringUtils.nullIfEmpty(str) != null) {
            target.value = StringExt.trim(str).toString();
            // An empty joined list is stored as null.
            Settings.defaults.put(Settings.PREF_VOD_LIST, StringUtils.nullIfEmpty(ListUtils.joinToString$default(entries, ";", null, null, 0, null, null, 62)));
        }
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
