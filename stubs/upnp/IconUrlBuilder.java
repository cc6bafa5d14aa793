/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * Resolves a URL of a device description (icon, SCPD, control URL) against the device's base URL.
 */
package upnp;

import java.net.MalformedURLException;
import java.net.URL;

public final class IconUrlBuilder {
    public static final IconUrlBuilder INSTANCE = new IconUrlBuilder();

    private IconUrlBuilder() {
    }

    /** url as given when absolute, else resolved against baseUrl; udn names the device (unused). */
    public static URL build(String baseUrl, String url, String udn) {
        try {
            return new URL(new URL(baseUrl), url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
