/*
 * STAND-IN for the stream-address prefixes the service-list reader of app/cast/TaskWrapper.kt
 * accepts: the same list as the playlist reader's (app.playlist2.StreamPatterns).
 */
package streams;

import java.util.List;

public final class StreamUrls {
    public static final List<String> prefixes = app.playlist2.StreamPatterns.httpPrefixes;

    private StreamUrls() {
    }
}
