/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes INSTANCE to Closeables.lazy for groupKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class GroupKeyProvider extends Lambda implements Function0 {

    public static final GroupKeyProvider INSTANCE = new GroupKeyProvider();

    public GroupKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-241083152316828L);
    }
}
