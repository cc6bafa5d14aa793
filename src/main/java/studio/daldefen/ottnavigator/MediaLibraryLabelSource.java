/*
 * Supplies the media library menu label, preferring an override stored under the vod key over the
 * localized settings string.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import wl.ztv.R;

public final class MediaLibraryLabelSource extends Lambda implements Function0 {
    public static final MediaLibraryLabelSource INSTANCE = new MediaLibraryLabelSource();

    @Override
    public Object invoke() {
        AppContext app = AppContext.instance;
        // The override key here is vod, not a name matching the label, and a null lookup falls
        // through to the resource.
        String label = AppContext.labelOverrides.get("vod");
        if (label != null) {
            return label;
        }
        return AppContext.context().getString(R.string.settings_media_library);
    }

    public MediaLibraryLabelSource() {
        super(0);
    }
}
