/*
 * Callback that writes the captured int into a ChannelMeta, storing null in place of 0.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import app.catalog.ChannelMeta;
import kotlin.jvm.functions.Function1;

public final class SetNumberAction extends Lambda implements Function1 {
    public final int tz;

    public SetNumberAction(int i) {
        super(1);
        this.tz = i;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        StringDecoder.decode(-184380994075036L);
        // Passing 5 stores 5, while passing 0 clears the value, so this action cannot store a
        // literal 0.
        meta.tz = this.tz != 0 ? Integer.valueOf(this.tz) : null;
        return Unit.INSTANCE;
    }
}
