/*
 * Supplies the live menu label, using an override stored under the live key when there is one,
 * otherwise the localized resource string.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import wl.ztv.R;

public final class LiveLabelSource extends Lambda implements Function0 {
    public static final LiveLabelSource INSTANCE = new LiveLabelSource();

    @Override
    public Object invoke() {
        AppContext app = AppContext.instance;
        // A null result means no override is set, and control falls through to the bundled
        // resource.
        String label = AppContext.labelOverrides.get("live");
        if (label != null) {
            return label;
        }
        return AppContext.context().getString(R.string.menu_live);
    }

    public LiveLabelSource() {
        super(0);
    }
}
