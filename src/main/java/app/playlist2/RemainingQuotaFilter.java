/*
 * A string predicate that shares a mutable counter with its caller. Once the counter is at zero or
 * below it returns false; otherwise it accepts strings that lack one prefix and decrements the
 * counter on each acceptance.
 */
package app.playlist2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class RemainingQuotaFilter extends Lambda implements Function1 {
    public final IntRef remaining;

    public RemainingQuotaFilter(IntRef counter) {
        super(1);
        this.remaining = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        StringDecoder.decode(-138094131526044L);
        IntRef counter = this.remaining;
        boolean accepted = false;
        // Example: with the counter at 2, two accepted strings bring it to 0, and every later call
        // returns false, even for strings without the prefix.
        if (counter.element <= 0) {
            return false;
        }
        // Accepts entries without the excluded prefix while quota remains
        if (!StringsKt.startsWith(text, StringDecoder.decode(-138102721460636L), false)) {
            accepted = true;
            counter.element--;
        }
        return Boolean.valueOf(accepted);
    }
}
