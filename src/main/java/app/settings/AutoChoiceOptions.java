/*
 * Builds a map of three option keys to display labels for a setting. The state argument is cast
 * but never read, so every call gives the same entries.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class AutoChoiceOptions extends Lambda implements Function1 {
    public static final AutoChoiceOptions INSTANCE = new AutoChoiceOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        // Only the first label comes from a string resource; the other keys and labels are decoded
        // constants, and mapOf keeps this insertion order.
        return MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(-29032026978716L), ResourceText.getString$default(R.string.choose_auto, -29057796782492L)), new Pair(StringDecoder.decode(-29212415605148L), StringDecoder.decode(-29229595474332L)), new Pair(StringDecoder.decode(-29246775343516L), StringDecoder.decode(-29259660245404L))});
    }

    public AutoChoiceOptions() {
        super(1);
    }
}
