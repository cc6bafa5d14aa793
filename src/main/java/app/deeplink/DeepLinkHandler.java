/*
 * One shared instance holds at most one pending DeepLink. Both setPending overloads replace it,
 * and getPending returns and clears it, all synchronized on the instance, so two readers never
 * receive the same link.
 */
package app.deeplink;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the deep link that the live screen has still to follow. The link is handed out once.
 */
public final class DeepLinkHandler {
    public static final DeepLinkHandler instance = new DeepLinkHandler();

    private DeepLink pending;

    /** Keeps the query parameters of the given link (an intent's data) as the pending link. */
    public final synchronized void setPending(Uri uri) {
        // getQueryParameterNames throws on an opaque URI, so such links are ignored.
        if (uri == null || uri.isOpaque()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        // A link without query parameters leaves the earlier pending link in place.
        if (!params.isEmpty()) {
            pending = new DeepLink(params, null);
        }
    }

    public final synchronized void setPending(DeepLink link) {
        pending = link;
    }

    /** The pending link, or null; it is cleared once read. */
    public final synchronized DeepLink getPending() {
        DeepLink link = pending;
        pending = null;
        return link;
    }
}
