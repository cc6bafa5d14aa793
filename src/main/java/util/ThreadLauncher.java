package util;

import app.strings.StringDecoder;

/** Decodes the three hidden strings that a key listener names (nothing reads them); see StringDecoder. */
public final class ThreadLauncher {
    private ThreadLauncher() {
    }

    public static void launch(long first, long second, long third) {
        StringDecoder.decode(first);
        StringDecoder.decode(second);
        StringDecoder.decode(third);
    }
}
