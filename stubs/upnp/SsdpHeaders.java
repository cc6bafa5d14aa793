/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * The header fields of an SSDP message; names compare without case, as in HTTP.
 */
package upnp;

import java.util.TreeMap;

public final class SsdpHeaders extends TreeMap<String, String> {
    public SsdpHeaders() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
