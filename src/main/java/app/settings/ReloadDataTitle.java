/*
 * Returns the reload_data text via AppContext.resources() for any argument; it titles
 * MainSettingsGroup's sixth child, whose action is MediaLibraryPage.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ReloadDataTitle extends Lambda implements Function1 {
    public static final ReloadDataTitle INSTANCE = new ReloadDataTitle();

    public ReloadDataTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.reload_data);
    }
}
