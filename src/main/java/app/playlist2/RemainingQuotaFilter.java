package app.playlist2;

import app.collections.Counter;
import app.collections.LambdaBase;
import functions.Function1;
import app.strings.StringDecoder;
import text.StringExt;

/**
 * Stateful predicate: each accepted entry uses up one unit of the shared counter; once it reaches
 * zero every entry is rejected.
 */
public final class RemainingQuotaFilter extends LambdaBase implements Function1 {
    public final Counter remaining;

    public RemainingQuotaFilter(Counter counter) {
        super(1);
        this.remaining = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        StringDecoder.decode(-138094131526044L);
        Counter counter = this.remaining;
        boolean accepted = false;
        if (counter.count <= 0) {
            return false;
        }
        // Accepts entries without the excluded prefix while quota remains
        if (!StringExt.startsWith(text, StringDecoder.decode(-138102721460636L), false, 2)) {
            accepted = true;
            // Rejected entries do not consume quota; e.g. with count 2, inputs "a", excluded, "b",
            // "c" give true, false, true, false.
            counter.count--;
        }
        return Boolean.valueOf(accepted);
    }
}
