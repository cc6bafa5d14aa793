/*
 * Returns the fixed text "⏯ Play/Pause" for any state; KeyLayout uses this shared INSTANCE to
 * label its KEY_PLAY_PAUSE row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PlayPauseLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final PlayPauseLabel INSTANCE = new PlayPauseLabel();

    public PlayPauseLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⏯ Play/Pause";
    }
}
