/*
 * Formats a number as two lowercase hex digits of its low byte, as a one-argument Kotlin function:
 * 10 gives "0a", 300 gives "2c" and -1 gives "ff".
 */
package app.settings2;

import java.util.Arrays;

public final class ByteHexFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ByteHexFormatter(String s) {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        byte byteValue = ((Number) value).byteValue();
        Object[] args = new Object[] { byteValue };
        String format = String.format("%02x", Arrays.copyOf(args, 1));
        return format;
    }
}
