/*
 * Opens a text-input dialog titled with the rename string and filled with the VOD source entry's
 * current name. The dialog receives a VodSourcesPageAction, which rebuilds the sources page, and a
 * RenameSourceHandler, which applies the entered name to the entry, the catalog and the saved
 * list.
 */
package app.settings;

import android.app.Activity;

import java.util.ArrayList;

import app.playback.AppContext;
import app.player2.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class RenameVodSourceDialog extends Lambda implements Function0 {
    public final /* synthetic */ HistoryEntry entry;
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ ArrayList<HistoryEntry> entries;

    public RenameVodSourceDialog(HistoryEntry entry, ServiceSetupState state, ArrayList arrayList) {
        super(0);
        this.entry = entry;
        this.state = state;
        this.entries = arrayList;
    }

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.context().getString(R.string.ch_manage_rename);
        // The mask 6 covers both boolean parameters, so the two false values passed are replaced
        // by their defaults.
        TextInputDialog textInputDialog = new TextInputDialog(string, false, false, 6);

        // The mask 2 covers the second parameter, so the null passed there takes its default.
        TextInputDialog.applyText$default(textInputDialog, this.entry.name, null, 2);
        ServiceSetupState state = this.state;
        Activity activity = state.activity;
        VodSourcesPageAction pageAction = new VodSourcesPageAction(state);
        textInputDialog.fillEntries(activity, pageAction, new RenameSourceHandler(this.state, this.entry, this.entries));

        return Unit.INSTANCE;
    }
}
