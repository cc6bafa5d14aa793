/*
 * Supplies the archive menu label through a no-argument function, taking precedence from a stored
 * override before falling back to the localized resource string.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import wl.ztv.R;

public final class ArchiveLabelSource extends Lambda implements Function0 {
    public static final ArchiveLabelSource INSTANCE = new ArchiveLabelSource();

    @Override
    public Object invoke() {
        AppContext app = AppContext.instance;
        // An override stored under the archive key wins; a null lookup means none is set, and
        // control falls through to the bundled resource.
        String label = AppContext.labelOverrides.get("archive");
        if (label != null) {
            return label;
        }
        return AppContext.context().getString(R.string.menu_archive);
    }

    public ArchiveLabelSource() {
        super(0);
    }
}
