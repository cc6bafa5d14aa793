/*
 * Turns a byte array into one string by passing every byte through HexByteStringifier and joining
 * the results with no separator, prefix or suffix.
 */
package app.net;

import kotlin.collections.ArraysKt;

/**
 * Encodes the packed request record for the API: each byte as text (HexByteStringifier), joined
 * without separators.
 */
public final class PayloadEncoder {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    private PayloadEncoder() {
    }

    public String encode(byte[] payload) {
        // A limit of -1 means no limit, so every byte is written and the "..." marker never
        // appears; an empty array gives "".
        return ArraysKt.joinToString(payload, "", "", "", -1, "...", HexByteStringifier.instance);
    }
}
