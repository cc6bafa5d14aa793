/*
 * Supplies the choices for the animations row, mapping the stored values "-1", "0" and "1" to the
 * localized labels for no, fewer animations and yes.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class AnimationOptions extends Lambda implements Function1 {
    public static final AnimationOptions INSTANCE = new AnimationOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // mapOf with several pairs keeps insertion order, so the choices appear as written, from
        // "-1" to "1".
        return kotlin.collections.MapsKt.mapOf(
                new Pair<>("-1", AppContext.getContext().getString(R.string.no)),
                new Pair<>("0", AppContext.getContext().getString(R.string.less_animations)),
                new Pair<>("1", AppContext.getContext().getString(R.string.yes))
        );
    }

    public AnimationOptions() {
        super(1);
    }
}
