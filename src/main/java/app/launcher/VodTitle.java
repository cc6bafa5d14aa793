/*
 * Title supplier for the VOD tile: a label in AppContext.labels under a decoded key wins,
 * otherwise the settings_media_library string resource is returned.
 */
package app.launcher;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;

public final class VodTitle extends Lambda implements Function0 {
    public static final VodTitle INSTANCE = new VodTitle();

    public VodTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext appContext = AppContext.instance;
        Map<String, String> labels = AppContext.labels;
        String menuKey = StringDecoder.decode(-180416739260828L);
        String label = labels.get(menuKey);

        // Only a null lookup falls through to the resource.
        if (label != null) {
            return label;
        }

        return ResourceText.getString(wl.ztv.R.string.settings_media_library, -180438214097308L);
    }
}
