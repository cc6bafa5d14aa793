/*
 * Removes one entry from a history list the caller owns, stores what remains as a single setting
 * string, then rebuilds the sources page.
 */
package app.settings;

import app.settings2.StringUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RemoveHistoryAction implements Function0<Unit> {

    public final ArrayList<HistoryEntry> history;
    public final HistoryEntry entry;
    public final ServiceSetupState context;

    public RemoveHistoryAction(ArrayList<HistoryEntry> history, HistoryEntry entry, ServiceSetupState context) {
        this.history = history;
        this.entry = entry;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        // ArrayList.remove drops only the first equal entry and changes the caller's list in
        // place.
        history.remove(entry);
        // Entries are joined with ';' using their toString, with no limit; an empty list joins to
        // an empty string before emptyToNull.
        Settings.Companion.set(Settings.HISTORY,
                StringUtils.emptyToNull(CollectionsKt.joinToString(history, ";", "", "", -1, "...", null)));
        VodSourcesMenu.buildSourcesPage(context);
        return Unit.INSTANCE;
    }
}
