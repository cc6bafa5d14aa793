/*
 * Title supplier for the archive tile: a label stored in AppContext.labels under a decoded key
 * wins, and only when none is stored does it fall back to the menu_archive string resource.
 */
package app.launcher;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;

public final class ArchiveTitle extends Lambda implements Function0 {
    public static final ArchiveTitle INSTANCE = new ArchiveTitle();

    public ArchiveTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext appContext = AppContext.instance;
        Map<String, String> labels = AppContext.labels;
        String menuKey = StringDecoder.decode(-179776789133724L);
        String label = labels.get(menuKey);

        // Any non-null label is returned as it is; only a null lookup falls through to the
        // resource.
        if (label != null) {
            return label;
        }

        return ResourceText.getString(wl.ztv.R.string.menu_archive, -179815443839388L);
    }
}
