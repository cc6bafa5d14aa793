package app.playback;

import app.strings.StringDecoder;

public final class BuilderFactory {
    /**
     * Always returns a new, empty builder.
     */
    public static StringBuilder newBuilder(long hashSeed) {
        StringDecoder.decode(hashSeed);
        return new StringBuilder();
    }

    /** newBuilder under the name the OTT source calls. */
    public static StringBuilder create(long hashSeed) {
        return newBuilder(hashSeed);
    }
}
