/*
 * Builds its text with LabelBuilder.build from the yes and afr_mode_scale string resources, a
 * fresh StringBuilder per call and three fixed long arguments; LabelBuilder decides how they are
 * joined.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ScaleModeLabel extends Lambda<String> implements Function0<String> {
    public static final ScaleModeLabel INSTANCE = new ScaleModeLabel();

    public ScaleModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        StringBuilder builder = new StringBuilder();
        AppContext appContext = AppContext.INSTANCE;
        return LabelBuilder.build(R.string.yes, -61235691764124L, builder, -61390310586780L,
                R.string.afr_mode_scale, -61407490455964L);
    }
}
