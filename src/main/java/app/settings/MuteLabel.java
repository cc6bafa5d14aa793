/*
 * Returns the fixed text "🔇 Mute" for any state; KeyLayout uses this shared INSTANCE to label its
 * KEY_MUTE row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MuteLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final MuteLabel INSTANCE = new MuteLabel();

    public MuteLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🔇 Mute";
    }
}
