/*
 * Returns one of two decoded strings, picked on each call by whether AppUi reports TV mode; the
 * mode is checked anew every time.
 */
package app.settings;

import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackModeLabel extends Lambda<String> implements Function0<String> {
    public static final PlaybackModeLabel INSTANCE = new PlaybackModeLabel();

    public PlaybackModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return AppUi.INSTANCE.isTvMode() ? StringDecoder.decode(-60544202029468L) : StringDecoder.decode(-60561381898652L);
    }
}
