/*
 * Predicate true only when the stored adultFilter value equals 0; any other value, negatives
 * included, gives false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotZeroCheck extends Lambda implements Function1 {
    public static final NotZeroCheck INSTANCE = new NotZeroCheck();

    @Override
    public Object invoke(Object o) {
        return Settings.getInt$default(Settings.adultFilter, false, 1, null) == 0;
    }

    public NotZeroCheck() {
        super(1);
    }
}
