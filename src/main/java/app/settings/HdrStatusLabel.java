/*
 * Returns one of two decoded strings, picked on each call by whether AppUi is in TV mode; the mode
 * is read every time rather than remembered.
 */
package app.settings;

import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HdrStatusLabel extends Lambda<String> implements Function0<String> {
    public static final HdrStatusLabel INSTANCE = new HdrStatusLabel();

    public HdrStatusLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return AppUi.INSTANCE.isTvMode() ? StringDecoder.decode(-60642986277276L) : StringDecoder.decode(-60668756081052L);
    }
}
