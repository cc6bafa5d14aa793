/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * All network interfaces of this machine, read anew on each call; upnp.NetworkStackMode filters
 * them (app.lazy.PairFactory).
 */
package util.xml;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class NetworkInterfaceList {
    private NetworkInterfaceList() {
    }

    public static List<NetworkInterface> getNetworkInterfaces() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            return interfaces == null ? new ArrayList<>() : Collections.list(interfaces);
        } catch (SocketException e) {
            return new ArrayList<>();
        }
    }
}
