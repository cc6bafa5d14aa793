/*
 * Appends an accepted input string to a shared list, saves the list to PREF_PROVIDER_LIST, and
 * then shows the EPG sources dialog again.
 */
package app.settings;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddStringToPrefList extends Lambda implements Function1 {
    public final ArrayList<String> values;
    public final ServiceSetupState context;

    @Override
    public Object invoke(Object acc) {
        String str = StringUtils.nullIfEmpty((String) acc);
        if (str != null) {
            values.add(str);
            // The values are joined with ";" and no limit, so ["a","b"] plus "c" is stored as
            // "a;b;c". The values list belongs to the caller, so the caller also sees the append.
            Settings.defaults.put(Settings.PREF_PROVIDER_LIST, StringUtils.nullIfEmpty(CollectionsKt.joinToString(values, ";", "", "", -1, "...", null)));
        }
        // This runs whether or not the input was accepted, so a rejected input still reopens the
        // dialog.
        EpgSourcesDialog.show(context);
        return Unit.INSTANCE;
    }

    public AddStringToPrefList(ArrayList<String> values, ServiceSetupState context) {
        super(1);
        this.values = values;
        this.context = context;
    }
}
