/*
 * Callback that writes its zoom value into the ChannelMeta it receives; QuickSelectAction
 * registers it on a fetched channel. A value of 100 is stored as null, so 150 gives zoom 150 and
 * 100 clears it.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.catalog.ChannelMeta;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelIndexSetter extends Lambda implements Function1 {
    public final int value;

    public ChannelIndexSetter(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        ChannelMeta meta = (ChannelMeta) o;
        meta.zoom = this.value == 100 ? null : Integer.valueOf(this.value);
        return Unit.INSTANCE;
    }
}
