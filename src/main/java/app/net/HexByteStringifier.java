package app.net;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

/**
 * Formats one byte with a fixed pattern, for use as a joinToString transform.
 */
public final class HexByteStringifier extends Lambda<String> implements Function1<Number, String> {

    public static final HexByteStringifier instance;
    public HexByteStringifier() {
        super(1);
    }

    @Override
    public String invoke(Number b) {
        // Narrowed to a byte first, so larger numbers wrap into -128..127.
        byte it = b.byteValue();
        Object arg = Byte.valueOf(it);
        Object[] args = {arg};
        String formatted = String.format(StringDecoder.decode(-166543994894748L), Arrays.copyOf(args, 1));
        String str = StringDecoder.decode(-166565469731228L);
        return formatted;
    }

    static {
        instance = new HexByteStringifier();
    }
}
