/*
 * Opens a text-input dialog titled with the user VOD sources string and filled with the entry's
 * URL. The dialog receives a ReloadPrefsAction for the state and a SetTrimmedStringField bound to
 * the entry, the list and the state.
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

public final class UserVodSourcesDialog extends Lambda implements Function0 {
    public final /* synthetic */ HistoryEntry entry;
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ ArrayList<HistoryEntry> list;

    public UserVodSourcesDialog(HistoryEntry entry, ServiceSetupState state, ArrayList arrayList) {
        super(0);
        this.entry = entry;
        this.state = state;
        this.list = arrayList;
    }

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.context().getString(R.string.user_vod_sources);
        // The mask 6 covers both boolean parameters, so the false values passed are replaced by
        // their defaults.
        TextInputDialog textInputDialog = new TextInputDialog(string, false, false, 6);

        // The mask 2 leaves the second parameter at its default instead of the null passed.
        TextInputDialog.applyText$default(textInputDialog, this.entry.url, null, 2);

        ServiceSetupState state = this.state;
        Activity activity = state.activity;
        ReloadPrefsAction reloadPrefsAction = new ReloadPrefsAction(state);
        textInputDialog.fillEntries(activity, reloadPrefsAction, new SetTrimmedStringField(this.entry, this.list, this.state));

        return Unit.INSTANCE;
    }
}
