/*
 * Title supplier for the live tile: a label in AppContext.labels under a decoded key takes
 * precedence, and the menu_live string resource is used when no label is stored.
 */
package app.launcher;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;

public final class LiveTitle extends Lambda implements Function0 {
    public static final LiveTitle INSTANCE = new LiveTitle();

    public LiveTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext appContext = AppContext.instance;
        Map<String, String> labels = AppContext.labels;
        String menuKey = StringDecoder.decode(-178088866986396L);
        String label = labels.get(menuKey);

        // Only a missing (null) label falls back to the resource.
        if (label != null) {
            return label;
        }

        return ResourceText.getString(wl.ztv.R.string.menu_live, -178114636790172L);
    }
}
