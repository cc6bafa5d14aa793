/*
 * Zero-argument lambda returning one decoded string on each call; the shared INSTANCE holds no
 * state, so any number of callers can use it.
 */
package app.settings;

import app.playback.AppContext;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLabel extends Lambda<String> implements Function0<String> {
    public static final ResetLabel INSTANCE = new ResetLabel();

    public ResetLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        AppContext appContext = AppContext.INSTANCE;
        AppContext.getContext();
        return StringDecoder.decode(-60488367454620L);
    }
}
