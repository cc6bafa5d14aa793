/*
 * Chooses which network interfaces to use according to the IP stack. Each constant takes the full
 * list from NetworkInterfaceList and keeps only the interfaces its PairFactory predicate accepts.
 * Each call builds a new list, which is empty when nothing matches.
 */
package upnp;

import app.lazy.PairFactory;
import util.xml.NetworkInterfaceList;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

public enum NetworkStackMode {
    IP_V4_ONLY {
        @Override
        public List<NetworkInterface> listInterfaces() {
            Iterable interfaces = NetworkInterfaceList.getNetworkInterfaces();
            ArrayList result = new ArrayList();
            for (Object element : interfaces) {
                if (PairFactory.isIpv4Interface((NetworkInterface) element)) {
                    result.add(element);
                }
            }
            return result;
        }
    },
    IP_V6_ONLY {
        @Override
        public List<NetworkInterface> listInterfaces() {
            Iterable interfaces = NetworkInterfaceList.getNetworkInterfaces();
            ArrayList result = new ArrayList();
            for (Object element : interfaces) {
                if (PairFactory.isIpv6Interface((NetworkInterface) element)) {
                    result.add(element);
                }
            }
            return result;
        }
    },
    DUAL_STACK {
        @Override
        public List<NetworkInterface> listInterfaces() {
            Iterable interfaces = NetworkInterfaceList.getNetworkInterfaces();
            ArrayList result = new ArrayList();
            for (Object element : interfaces) {
                NetworkInterface networkInterface = (NetworkInterface) element;
                // An interface is kept only if isDualStackInterface holds and it has an IPv4 or an
                // IPv6 address; an interface that passes the first test but has neither address is
                // dropped.
                if ((!PairFactory.isDualStackInterface(networkInterface) || (!PairFactory.hasIpv4Address(networkInterface) && !PairFactory.hasIpv6Address(networkInterface))) ? false : true) {
                    result.add(element);
                }
            }
            return result;
        }
    };

    /**
     * Each constant supplies its own filter, and callers get a newly built list rather than the
     * source iterable.
     */
    public abstract List<NetworkInterface> listInterfaces();
}
