/*
 * Decides which network interfaces UPnP discovery may use. The base check needs an interface that
 * is up, is not the loopback and can multicast. The IPv4 and IPv6 checks add a scan of its
 * addresses for one of that family.
 */
package app.lazy;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network interface checks for the UPnP discovery (upnp.NetworkStackMode): an interface is usable
 * when it is up, not the loopback and able to multicast; the IPv4/IPv6 checks add that it has an
 * address of that version.
 */
public final class PairFactory {
    private PairFactory() {
    }

    public static boolean isDualStackInterface(NetworkInterface networkInterface) {
        try {
            return networkInterface.isUp() && !networkInterface.isLoopback() && networkInterface.supportsMulticast();
        } catch (SocketException e) {
            return false;
        }
    }

    public static boolean isIpv4Interface(NetworkInterface networkInterface) {
        return isDualStackInterface(networkInterface) && hasIpv4Address(networkInterface);
    }

    public static boolean isIpv6Interface(NetworkInterface networkInterface) {
        return isDualStackInterface(networkInterface) && hasIpv6Address(networkInterface);
    }

    public static boolean hasIpv4Address(NetworkInterface networkInterface) {
        // Collections.list copies the address enumeration into a list; the first address of the
        // family ends the scan.
        for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
            if (address instanceof Inet4Address) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any IPv6 address counts, including a link-local one.
     */
    public static boolean hasIpv6Address(NetworkInterface networkInterface) {
        for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
            if (address instanceof Inet6Address) {
                return true;
            }
        }
        return false;
    }
}
