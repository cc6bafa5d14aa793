package app.net;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

/**
 * Formats one byte with a fixed pattern. Used as the per-element transform for joinToString.
 */
public final class HexByteFormatter extends Lambda<String> implements Function1<Number, String> {

    public static final HexByteFormatter instance;
    public HexByteFormatter() {
        super(1);
    }

    @Override
    public String invoke(Number b) {
        // The number is narrowed to a byte first, so values outside -128..127 wrap.
        byte it = b.byteValue();
        Object arg = Byte.valueOf(it);
        Object[] args = {arg};
        String formatted = String.format(StringDecoder.decode(-165792375617948L), Arrays.copyOf(args, 1));
        String str = StringDecoder.decode(-165813850454428L);
        return formatted;
    }

    static {
        instance = new HexByteFormatter();
    }
}
