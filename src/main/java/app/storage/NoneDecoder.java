/*
 * Reader for PayloadType.None: it reads nothing from the unpacker and always returns null instead
 * of a payload.
 */
package app.storage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class NoneDecoder extends Lambda implements Function2 {

    public static final NoneDecoder INSTANCE = new NoneDecoder();

    public NoneDecoder() {
        super(2);
    }

    @Override
    public Object invoke(final Object source, Object tag) {
        return null;
    }
}
