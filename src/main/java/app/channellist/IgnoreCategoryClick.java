/*
 * Zero-argument Kotlin function that does nothing and returns Unit; RecentChannelsCategory passes
 * it as the click action when bit value 2 of its flags is set.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IgnoreCategoryClick extends Lambda implements Function0 {
    public static final IgnoreCategoryClick INSTANCE = new IgnoreCategoryClick();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public IgnoreCategoryClick() {
        super(0);
    }
}
