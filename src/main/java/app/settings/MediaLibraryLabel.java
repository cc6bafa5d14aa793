/*
 * Label for the media library module toggle; it prefers the AppContext.labels entry keyed "vod"
 * and falls back to the settings_media_library string resource when that lookup returns null.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class MediaLibraryLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final MediaLibraryLabel INSTANCE = new MediaLibraryLabel();

    public MediaLibraryLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        String value = AppContext.labels.get("vod");
        return value != null ? value : AppContext.getContext().getString(R.string.settings_media_library);
    }
}
