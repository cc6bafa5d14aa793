/*
 * Returns the settings_media_library text via AppContext.resources() and ignores its argument;
 * MainSettingsGroup uses it as its group title, the same text MediaLibraryPage uses for its
 * dialog.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class MediaLibraryTitle extends Lambda implements Function1 {
    public static final MediaLibraryTitle INSTANCE = new MediaLibraryTitle();

    public MediaLibraryTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.settings_media_library);
    }
}
