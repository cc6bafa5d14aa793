/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * Makes a control point (see control.UpnpControlPoint).
 */
package upnp;

import java.net.NetworkInterface;
import java.util.Collection;

import discovery.SearchHandle;

public final class UpnpFactory {
    private UpnpFactory() {
    }

    /** interfaces: those to use, or null for those that mode lists. */
    public static UpnpRegistry create(NetworkStackMode mode, Collection<NetworkInterface> interfaces) {
        return new SearchHandle(mode, interfaces);
    }

    /**
     * Kotlin-style default arguments (mask bit 1: mode, IP_V4_ONLY; bit 2: interfaces, null). The
     * five further arguments are options of the missing library that this stand-in does not use.
     */
    public static UpnpRegistry create$default(NetworkStackMode mode, Collection<NetworkInterface> interfaces, Object option3, Object option4,
                                              boolean option5, boolean option6, boolean option7, int mask) {
        return create((mask & 1) != 0 ? NetworkStackMode.IP_V4_ONLY : mode, (mask & 2) != 0 ? null : interfaces);
    }
}
