/*
 * Predicate true when the stored showChannelNumbers value is zero or more, and false for any
 * negative value such as -1; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelNumbersCheck extends Lambda implements Function1 {
    public static final ChannelNumbersCheck INSTANCE = new ChannelNumbersCheck();

    @Override
    public Object invoke(Object o) {
        return Settings.getInt$default(Settings.showChannelNumbers, false, 1, null) >= 0;
    }

    public ChannelNumbersCheck() {
        super(1);
    }
}
