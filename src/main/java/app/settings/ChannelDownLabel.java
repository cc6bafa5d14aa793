/*
 * Looks up the string resource cfg_play_action_title through AppContext.ctx() on every call;
 * KeyLayout passes this INSTANCE as the second argument of its own root item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelDownLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final ChannelDownLabel INSTANCE = new ChannelDownLabel();

    public ChannelDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "▽ ChDown / Prog-";
    }
}
