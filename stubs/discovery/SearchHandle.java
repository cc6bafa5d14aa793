/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * The control point under the name the DLNA library uses (open, start, search, stop, close): all
 * of it is control.UpnpControlPoint. upnp.UpnpFactory makes this class, so that both names fit.
 */
package discovery;

import java.net.NetworkInterface;
import java.util.Collection;

import upnp.NetworkStackMode;

public final class SearchHandle extends upnp.impl.UpnpControlPoint {
    public SearchHandle(NetworkStackMode mode, Collection<NetworkInterface> interfaces) {
        super(mode, interfaces);
    }
}
