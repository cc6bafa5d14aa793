/*
 * Stateless Function1 that ignores its argument and returns the hint_themes string from the
 * application-wide AppContext.
 */
package app.playlist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;

import wl.ztv.R;

public final class ThemesHintProvider extends Lambda implements Function1 {

    public static final ThemesHintProvider INSTANCE;

    public ThemesHintProvider() {
        super(1);
    }



    @Override  // app.functions.Function1

    public final Object invoke(Object obj) {

        AppContext companion = AppContext.NO_INSTANCE;


        return AppContext.getInstance().getString(R.string.hint_themes);
    }

    static {
        INSTANCE = new ThemesHintProvider();
    }
}
