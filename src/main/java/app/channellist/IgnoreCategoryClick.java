package app.channellist;

import app.collections.LambdaBase;
import app.function.Function0;
import app.lang.Unit;

/**
 * Click action that ignores category clicks, used by RecentChannelsCategory.
 */
public final class IgnoreCategoryClick extends LambdaBase implements Function0 {
    public static final IgnoreCategoryClick INSTANCE = new IgnoreCategoryClick();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public IgnoreCategoryClick() {
        super(0);
    }
}
