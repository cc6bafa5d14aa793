/*
 * Collects everything written into one StringBuilder, so a JsonWriter built on it leaves its
 * output readable through toString or the builder field.
 */
package app.settings2;

import java.io.Writer;

/**
 * A reusable text sink for android.util.JsonWriter: the written text collects in {@link #builder},
 * which callers clear before each object, and toString() hands it back.
 */
public final class JsonBuffer extends Writer {
    public final StringBuilder builder;

    public JsonBuffer() {
        this(new StringBuilder());
    }

    public JsonBuffer(StringBuilder builder) {
        this.builder = builder;
    }

    /** Kotlin default-argument form: mask bit 1 leaves the builder out (a new one). */
    public JsonBuffer(StringBuilder builder, int mask) {
        // Either bit 1 of the mask or a null builder gives a fresh builder, so the field is never
        // null.
        this((mask & 1) != 0 || builder == null ? new StringBuilder() : builder);
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        builder.append(chars, offset, length);
    }

    @Override
    public void write(String text, int offset, int length) {
        // StringBuilder.append takes an end index, not a length: offset 2 and length 3 copy
        // characters 2 to 4.
        builder.append(text, offset, offset + length);
    }

    @Override
    public Writer append(CharSequence text) {
        builder.append(text);
        return this;
    }

    /**
     * Flushing and closing do nothing, so the text survives a close and the buffer can be reused.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
