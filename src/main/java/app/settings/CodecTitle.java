/*
 * A one-argument function that ignores its input and returns the settings_codec text through
 * AppContext.resources(); StudioSettingsGroup uses INSTANCE as its first child's title.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class CodecTitle extends Lambda implements Function1 {
    public static final CodecTitle INSTANCE = new CodecTitle();

    public CodecTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.settings_codec);
    }
}
