/*
 * buildRequest passes the address through resolveUrl without adding a scheme, sets the user agent,
 * then copies the caller's headers.
 */
package app.settings2;

import java.util.Map;

import okhttp3.Request;

/** Builds the program's HTTP requests: its user agent, the given headers, a usable address. */
public final class RequestHelper {
    private RequestHelper() {
    }

    /** The program's user agent (one of its hidden strings). */
    public static String userAgent() {
        return ConfigKeys.userAgentKey$delegate.getValue();
    }

    /**
     * The address trimmed, with spaces encoded; with withScheme an address that names no scheme
     * is taken as http.
     */
    public static String resolveUrl(String url, boolean withScheme) {
        // Only spaces are encoded; every other character passes through as typed.
        String resolved = url.trim().replace(" ", "%20");
        // The test looks for "://" anywhere in the text, so an address containing it only later on
        // still gets no scheme added.
        if (withScheme && !resolved.contains("://")) {
            resolved = "http://" + resolved;
        }
        return resolved;
    }

    public static Request buildRequest(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(resolveUrl(url, false));
        builder.header("User-Agent", userAgent());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces an earlier value of the same name, so a User-Agent in the map
                // overrides the program's own.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }
}
