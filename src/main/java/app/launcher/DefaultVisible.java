/*
 * Visibility check used when LauncherItem's mask bit 32 is set: it ignores the given
 * LauncherItemView and answers true, so updateVisibility keeps such a tile shown.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class DefaultVisible extends Lambda implements Function1 {
    public static final DefaultVisible INSTANCE = new DefaultVisible();

    public DefaultVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;
        StringDecoder.decode(-178784651688348L);
        return Boolean.TRUE;
    }
}
