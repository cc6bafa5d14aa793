/*
 * Sets ChannelMeta.hide to TRUE when enabled and to null when disabled; FilterPlayableItem hides a
 * channel only on TRUE, so disabling shows the channel again.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStatusFlag extends Lambda implements Function1 {
    public final boolean enabled;

    @Override
    public Object invoke(Object p) {
        ((ChannelMeta) p).hide = this.enabled ? Boolean.TRUE : null;
        return Unit.INSTANCE;
    }

    public SetStatusFlag(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
