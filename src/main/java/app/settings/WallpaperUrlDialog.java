/*
 * Opens a text-input dialog for the wallpaper URL and fills it with the current wallpaper URL
 * setting. The entered text goes to SearchQueryHandler, which stores it and reapplies the main
 * fragment's background.
 */
package app.settings;

import app.playback.AppContext;
import app.player2.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class WallpaperUrlDialog extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState state;

    public WallpaperUrlDialog(ServiceSetupState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder();
        AppContext appContext = AppContext.INSTANCE;
        // The title is joined by ResourceJoiner from the wallpaper string, " (", the URL field
        // string and ')'.
        String title = ResourceJoiner.join(R.string.wallpaper, builder, " (", R.string.provider_field_url, ')');
        TextInputDialog dialog = new TextInputDialog(title, false, false, 6);
        TextInputDialog.applyText$default(dialog, Settings.stringValue$default(Settings.wallpaperUrl, false, 1, null), null, 2);
        ServiceSetupState state = this.state;
        // Unlike the VOD source dialogs, this dialog gets null as its second callback; only the
        // entry handler is supplied.
        dialog.fillEntries(state.activity, null, new SearchQueryHandler(state));
        return Unit.INSTANCE;
    }
}
