/*
 * Packs and unpacks the optional text fields of a guide record in msgpack. Absent values travel as
 * nil, so null and the empty string both read back as null. A list travels as one string joined
 * with SEPARATOR; readStringList splits it again and shares the result through CacheHelper.
 */
package app.epg2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ValueType;

/**
 * The optional fields of an EPG record: a missing or empty string is written as nil, and a string
 * list as one string joined with SEPARATOR (nil when empty), built in the caller's reused builder.
 */
public final class EpgFieldCodec {

    /**
     * List values must not contain this character, or they come back split into more values.
     */
    public static final char SEPARATOR = '\u001F';

    private EpgFieldCodec() {
    }

    public static void writeString(MessagePacker packer, String value) throws IOException {
        if (value == null || value.isEmpty()) {
            packer.packNil();
        } else {
            packer.packString(value);
        }
    }

    public static String readString(MessageUnpacker unpacker) throws IOException {
        if (unpacker.getNextFormat().getValueType() == ValueType.NIL) {
            unpacker.unpackNil();
            return null;
        }
        return unpacker.unpackString();
    }

    public static void writeStringList(MessagePacker packer, List<String> values, StringBuilder builder) throws IOException {
        if (values == null || values.isEmpty()) {
            packer.packNil();
            return;
        }
        // The caller's builder is reused across calls, so it is cleared first.
        builder.setLength(0);
        for (String value : values) {
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(value);
        }
        packer.packString(builder.toString());
    }

    /** Null when the list was empty; equal lists are shared through CacheHelper. */
    public static List<String> readStringList(MessageUnpacker unpacker) throws IOException {
        String joined = readString(unpacker);
        if (joined == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        int from = 0;
        // Cuts at every SEPARATOR, so Drama, SEPARATOR, Comedy gives Drama and Comedy; the piece
        // after the last separator is added below.
        for (int at; (at = joined.indexOf(SEPARATOR, from)) >= 0; from = at + 1) {
            values.add(joined.substring(from, at));
        }
        values.add(joined.substring(from));
        return CacheHelper.intern(values);
    }
}
