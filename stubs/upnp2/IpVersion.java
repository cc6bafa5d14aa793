/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * The IP versions of UPnP multicast eventing (upnp2.UpnpEventListener) with their event group
 * (239.255.255.246 / ff02::130, port 7900). That listener only receives, and this stand-in's
 * control point does not start it (multicast eventing is off in every caller).
 */
package upnp2;

import java.net.InetAddress;
import java.net.UnknownHostException;

public enum IpVersion {
    IP_V4("239.255.255.246"),
    IP_V6("ff02::130");

    public final InetAddress groupAddress;

    IpVersion(String group) {
        try {
            groupAddress = InetAddress.getByName(group);
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }
}
