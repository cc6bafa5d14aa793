/*
 * Returns the no string resource through ResourceText.getString2 with a fixed long argument;
 * NoLabelAlt reads the same resource but passes a different long.
 */
package app.settings;

import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class NoLabel extends Lambda<String> implements Function0<String> {
    public static final NoLabel INSTANCE = new NoLabel();

    public NoLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.no, -60857734642076L);
    }
}
