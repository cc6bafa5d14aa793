/*
 * Returns the no string resource via ResourceText.getString2; it differs from NoLabel only in the
 * fixed long passed as the second argument.
 */
package app.settings;

import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class NoLabelAlt extends Lambda<String> implements Function0<String> {
    public static final NoLabelAlt INSTANCE = new NoLabelAlt();

    public NoLabelAlt() {
        super(0);
    }

    @Override
    public String invoke() {
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.no, -61613648886172L);
    }
}
