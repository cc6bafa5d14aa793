package app.settings;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;
import app.settings2.StringUtils;
import app.util.ListUtils;
import java.util.ArrayList;

/**
 * Deletes one saved entry, stores the rest, and refreshes the view.
 */
public final class RemoveSavedEntryAction extends LambdaBase implements Function0 {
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
        // Only the first equal entry is removed; any later duplicates stay.
        this.$list.remove(this.$value);
        // Entries are joined with ";". An empty list is stored as null rather than as an empty
        // string.
        Settings.defaults.set(Settings.SAVED_ENTRIES, StringUtils.emptyToNull(ListUtils.joinToString(this.$list, ";", null, null, 0, null, null, 62)));
        ActionRefresher.refresh(this.$state);
        return Unit.INSTANCE;
    }
}
