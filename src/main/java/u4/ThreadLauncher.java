/*
 * Passes each of the three ids, in the order first, second, third, through StringDecoder.decode
 * and returns nothing; the decoded text is not kept.
 */
package u4;

import app.strings.StringDecoder;

/**
 * Resolves three of the program's encoded strings ahead of their use (the string stand-in returns
 * tokens; nothing else happens here).
 */
public final class ThreadLauncher {
    private ThreadLauncher() {
    }

    public static void launch(long first, long second, long third) {
        StringDecoder.decode(first);
        StringDecoder.decode(second);
        StringDecoder.decode(third);
    }
}
