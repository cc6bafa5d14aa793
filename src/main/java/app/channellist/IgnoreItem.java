/*
 * One-argument function that ignores its item and returns Unit; PanelCallbacks sets it as the
 * default onItemFocused until SearchPanel installs its own.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoreItem extends Lambda implements Function1 {
    public static final IgnoreItem INSTANCE = new IgnoreItem();

    @Override
    public Object invoke(Object item) {
        return Unit.INSTANCE;
    }

    public IgnoreItem() {
        super(1);
    }
}
