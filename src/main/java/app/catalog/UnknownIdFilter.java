/*
 * Predicate over string keys that is true for any key not in the captured set; the set is held by
 * reference, so later additions to it change the result.
 */
package app.catalog;

import java.util.HashSet;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnknownIdFilter extends Lambda implements Function1 {
    // The field to be captured by the lambda
    public final HashSet<String> knownIds;

    public UnknownIdFilter(HashSet<String> hashSet) {
        super(1);
        knownIds = hashSet;
    }

    @Override
    public Object invoke(Object obj) {
        String key = (String) obj;
        return !knownIds.contains(key);
    }
}
