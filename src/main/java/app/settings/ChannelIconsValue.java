/*
 * Value function for the channel icons folder entry. invoke casts its argument to
 * ServiceSetupState and returns the fixed integer 56, whatever the state holds.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelIconsValue extends Lambda implements Function1 {
    public static final ChannelIconsValue INSTANCE = new ChannelIconsValue();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        return 56;
    }

    public ChannelIconsValue() {
        super(1);
    }
}
