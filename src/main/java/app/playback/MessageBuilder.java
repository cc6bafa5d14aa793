/*
 * Appends two string resources, a decoded string between them and a trailing character to a
 * StringBuilder supplied by the caller, then returns the builder's full text.
 */
package app.playback;

import app.strings.StringDecoder;

public final class MessageBuilder {
    /**
     * sb is appended to and never cleared, so text already in it starts the result. Example: sb
     * holding X gives X, then the resId text, the text decoded from hashSeed2, the resId2 text and
     * finally suffix.
     */
    public static String buildMessage(int resId, long hashSeed1, StringBuilder sb, long hashSeed2, int resId2, long hashSeed3, char suffix) {
        String text = AppContext.get().getString(resId);
        StringDecoder.decode(hashSeed1);
        sb.append(text);
        sb.append(StringDecoder.decode(hashSeed2));
        text = AppContext.get().getString(resId2);
        StringDecoder.decode(hashSeed3);
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }

    /** The same message under the name most callers use. */
    public static String build(int resId, long hashSeed1, StringBuilder sb, long hashSeed2, int resId2, long hashSeed3, char suffix) {
        return buildMessage(resId, hashSeed1, sb, hashSeed2, resId2, hashSeed3, suffix);
    }
}
