/*
 * Returns the fixed text "▽ ChDown / Prog-" for any state; KeyLayout uses this shared INSTANCE to
 * label its KEY_CHANNEL_DOWN row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelUpLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final ChannelUpLabel INSTANCE = new ChannelUpLabel();

    public ChannelUpLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "△ ChUp / Prog+";
    }
}
