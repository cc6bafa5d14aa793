/*
 * Deletes one saved entry, persists the remaining ones, then reopens the sources dialog for the
 * same state. The list is shared with the caller and modified in place.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class RemoveSavedEntryAction extends Lambda implements Function0 {
    public final ArrayList<String> $list;
    public final String $value;
    public final ServiceSetupState $state;

    public RemoveSavedEntryAction(ArrayList<String> arrayList, String str, ServiceSetupState serviceSetupState) {
        super(0);
        this.$list = arrayList;
        this.$value = str;
        this.$state = serviceSetupState;
    }

    @Override // app.functions.Function0
    public Object invoke() {
        // ArrayList.remove(Object) drops only the first equal element; a missing value leaves the
        // list as it is, but the setting is still rewritten.
        this.$list.remove(this.$value);
        // Entries are joined with ";" and no limit, so [a, b, c] minus b stores "a;c"; an empty
        // list yields an empty string, which passes through emptyToNull before storing.
        Settings.defaults.set(Settings.SAVED_ENTRIES, StringUtils.emptyToNull(CollectionsKt.joinToString(this.$list, ";", "", "", -1, "...", null)));
        EpgSourcesDialog.show(this.$state);
        return Unit.INSTANCE;
    }
}
