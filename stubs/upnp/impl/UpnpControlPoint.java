/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * The control point under the name the Wi-Fi display scan uses (start, startListening, search,
 * stopListening, shutdown): all of it is control.UpnpControlPoint.
 */
package upnp.impl;

import java.net.NetworkInterface;
import java.util.Collection;

import upnp.NetworkStackMode;

public class UpnpControlPoint extends control.UpnpControlPoint {
    public UpnpControlPoint(NetworkStackMode mode, Collection<NetworkInterface> interfaces) {
        super(mode, interfaces);
    }
}
