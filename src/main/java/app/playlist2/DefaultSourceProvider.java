/*
 * Stateless supplier that returns the result of IdGenerator.create on each call. It holds no
 * fields, so the single INSTANCE can be shared.
 */
package app.playlist2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.sync2.IdGenerator;

public final class DefaultSourceProvider extends Lambda implements Function0 {
    public static final DefaultSourceProvider INSTANCE = new DefaultSourceProvider();

    @Override
    public Object invoke() {
        return IdGenerator.create();
    }

    public DefaultSourceProvider() {
        super(0);
    }
}
