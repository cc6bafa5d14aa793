/*
 * This callback sets the name of the ChannelMeta it receives to the stored string, null included;
 * any other argument type throws ClassCastException.
 */
package app.actions;

import app.catalog.ChannelMeta;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetNameAction2 extends Lambda implements Function1 {
    public final String name;

    public SetNameAction2(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).name = this.name;
        return Unit.INSTANCE;
    }
}
