/*
 * Per-meta update that stores the captured value under the "epg" extra key; a captured value that
 * is neither a String nor null fails the cast with ClassCastException.
 */
package app.actions;

import app.catalog.ChannelMeta;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetEpgAction extends Lambda implements Function1 {
    public final Object $epg;

    public SetEpgAction(Object obj) {
        super(1);
        this.$epg = obj;
    }

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).setExtra("epg", (String) this.$epg);
        return Unit.INSTANCE;
    }
}
