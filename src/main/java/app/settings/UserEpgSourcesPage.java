/*
 * Opens a text dialog, titled user_epg_sources, for editing one EPG source and prefills it with
 * $title. EpgSourceSaver receives the entered text and replaces the matching entry in $items, and
 * RefreshAction is built from the same state.
 */
package app.settings;

import app.playback.AppContext;
import app.player2.TextInputDialog;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class UserEpgSourcesPage extends Lambda implements Function0 {
    public final ServiceSetupState $context;
    /**
     * This list is shared with EpgSourceSaver, which edits it in place.
     */
    public final ArrayList<String> $items;
    public final String $title;

    public UserEpgSourcesPage(String $title, ServiceSetupState $context, ArrayList<String> $items) {
        super(0);
        this.$title = $title;
        this.$context = $context;
        this.$items = $items;
    }

    @Override
    public final Object invoke() {
        TextInputDialog dialog = new TextInputDialog(AppContext.resources().getString(R.string.user_epg_sources), false, false, 6);
        TextInputDialog.applyText(dialog, this.$title, null, 2);
        // $title is also the entry EpgSourceSaver looks for, so it must equal an element of $items
        // exactly, or the save does nothing.
        dialog.showInputDialog(this.$context.activity, new RefreshAction(this.$context), new EpgSourceSaver(this.$items, this.$title, this.$context));
        return Unit.INSTANCE;
    }
}
