/*
 * A one-argument function that writes a fixed int into a ChannelMeta's tz field, meant to be
 * passed to a metadata update call.
 */
package app.actions;

import app.catalog.ChannelMeta;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetIntValueAction extends Lambda implements Function1 {

    public final int value;

    /* Zero clears the stored value; any other value is stored as is. */
    public SetIntValueAction(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object object) {
        ChannelMeta it = (ChannelMeta) object;

        // For example, value 0 sets tz to null, and value 3 stores 3 boxed as an Integer.
        if (this.value == 0) {
            it.tz = null;
        } else {
            it.tz = this.value;
        }

        return Unit.INSTANCE;
    }
}
