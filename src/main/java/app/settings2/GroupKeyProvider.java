package app.settings2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Lazy factory for ConfigKeys.groupKey; it returns one decoded string that is cached after the
 * first read.
 */
public final class GroupKeyProvider extends LambdaBase implements Function0 {

    public static final GroupKeyProvider INSTANCE = new GroupKeyProvider();

    public GroupKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-241083152316828L);
    }
}
