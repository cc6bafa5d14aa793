/*
 * Update applied to one ChannelMeta that writes the first value of the captured pair into its
 * codec field; ApplyVisibilityAction applies one instance per program. For example, a first value
 * of 3 sets codec to 3.
 */
package app.actions;

import app.catalog.ChannelMeta;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetVisibleAction extends Lambda implements Function1 {
    public final Pair<Integer, Integer> $visibility;

    public SetVisibleAction(Pair<Integer, Integer> pair) {
        super(1);
        this.$visibility = pair;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        StringDecoder.decode(-184041691658652L);
        Object first = this.$visibility.getFirst();
        // a zero value clears the setting
        meta.codec = (Integer) (((Number) first).intValue() != 0 ? first : null);
        return Unit.INSTANCE;
    }
}
