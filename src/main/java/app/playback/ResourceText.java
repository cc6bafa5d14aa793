package app.playback;

import app.strings.StringDecoder;

/**
 * Looks up a string resource through the App instance.
 */
public final class ResourceText {

    public static String getString2(int i, long j) {
        String string = AppContext.getInstance().getString(i);
        StringDecoder.decode(j);
        return string;
    }
}
