/*
 * Writes into the caller's builder in place. Whatever the builder already held stays first,
 * followed by the first resource string, the decoded value and the second resource string; the
 * returned text is all of it.
 */
package app.settings;

import app.strings.StringDecoder;
import app.playback.AppContext;

/**
 * Appends two resource strings around a decoded value and returns the whole builder text.
 */
public final class LabelBuilder {
    public static String build(int resId, long mask, StringBuilder builder, long value, int resId2, long mask2) {
        String text = AppContext.context().getString(resId);
        String prefix = StringDecoder.decode(mask);
        builder.append(text);
        // Only the decoded value is appended between the two resource strings; the other decoded
        // strings are not added.
        builder.append(StringDecoder.decode(value));
        String suffix = AppContext.context().getString(resId2);
        String text2 = StringDecoder.decode(mask2);
        builder.append(suffix);
        // The builder keeps the appended text, so reusing it for another call appends again after
        // this result.
        return builder.toString();
    }
}
