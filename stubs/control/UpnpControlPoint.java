/*
 * STAND-IN replacement for the control point of the missing UPnP library (mmupnp: not served
 * here). Written from its callers: SSDP over UDP (M-SEARCH sent to the group, its answers and the
 * devices' NOTIFY messages received), each new device's description fetched over HTTP and read
 * (upnp.Device), listeners told of devices added and gone. SOAP actions: upnp.Service.
 *
 * The SSDP group is a setting: the system property upnp.ssdp.group, read when a control point
 * opens, by default the standard 239.255.255.250:1900. Runs and tests set it to 127.0.0.1:<port>: a group that is not a
 * multicast address names one peer, which alone gets the M-SEARCH; no socket is bound on it, and
 * that peer's answers and NOTIFY messages arrive on the search socket.
 *
 * The method pairs open/start/stop/close and start/startListening/stopListening/shutdown are the
 * two sets of names the callers use (discovery.SearchHandle, upnp.impl.UpnpControlPoint); every
 * step may be repeated, and start opens, search starts, close stops when needed.
 */
package control;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import app.executor.DelegatingTaskExecutor;
import app.executor.ExecutorTaskRunner;
import app.executor.NamedThreadFactory;
import app.lazy.DateRange;
import ssdp.SsdpPacketResponse;
import ssdp.SsdpResponseView;
import ssdp.SsdpResponseWrapper;
import upnp.Device;
import upnp.DeviceEvents;
import upnp.NetworkStackMode;
import upnp.SsdpHeaders;
import upnp.SsdpMessage;
import upnp.SsdpPacket;
import upnp.SsdpResponse;
import upnp.SsdpSource;
import upnp.UpnpDefaults;
import upnp.UpnpRegistry;

public class UpnpControlPoint implements UpnpRegistry {
    public final CopyOnWriteArrayList<DeviceEvents.Listener> listeners = new CopyOnWriteArrayList<>();
    /** Runs the receive loops and the description loads. */
    public final DelegatingTaskExecutor taskGroup = new DelegatingTaskExecutor(
            new ExecutorTaskRunner(Executors.newCachedThreadPool(new NamedThreadFactory("cp-", Thread.NORM_PRIORITY)), false));

    private final NetworkStackMode mode;
    private final Collection<NetworkInterface> interfaces;
    private final Map<InetAddress, NetworkInterface> locals = new LinkedHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Set<String> loading = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final List<DatagramSocket> searchSockets = new CopyOnWriteArrayList<>();
    private MulticastSocket notifySocket;
    private InetSocketAddress group;
    private String host;
    private volatile boolean started;

    /** interfaces: those to use, or null for those that mode lists. */
    public UpnpControlPoint(NetworkStackMode mode, Collection<NetworkInterface> interfaces) {
        this.mode = mode;
        this.interfaces = interfaces;
    }

    /** Reads the group setting and, for a multicast group, picks the local addresses to use. */
    public synchronized void open() {
        if (group != null) {
            return;
        }
        // "address:port" of the SSDP group (see the top of this file)
        String ssdpGroup = System.getProperty("upnp.ssdp.group", "239.255.255.250:1900");
        URI uri = URI.create("udp://" + ssdpGroup);
        InetAddress address;
        try {
            address = InetAddress.getByName(uri.getHost());
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
        if (address.isMulticastAddress()) {
            for (NetworkInterface networkInterface : interfaces != null ? interfaces : mode.listInterfaces()) {
                for (InetAddress local : Collections.list(networkInterface.getInetAddresses())) {
                    if (local.getClass() == address.getClass()) {
                        locals.put(local, networkInterface);
                    }
                }
            }
            if (locals.isEmpty()) {
                throw new IllegalStateException("no valid network interface");
            }
        }
        host = ssdpGroup;
        group = new InetSocketAddress(address, uri.getPort());
    }

    /** Opens the sockets and starts receiving on them. */
    public synchronized void start() {
        open();
        if (started) {
            return;
        }
        started = true;
        try {
            if (group.getAddress().isMulticastAddress()) {
                notifySocket = new MulticastSocket(null);
                notifySocket.setReuseAddress(true);
                notifySocket.bind(new InetSocketAddress(group.getPort()));
                Set<NetworkInterface> joined = new HashSet<>();
                for (Map.Entry<InetAddress, NetworkInterface> local : locals.entrySet()) {
                    if (joined.add(local.getValue())) {
                        notifySocket.joinGroup(group, local.getValue());
                    }
                    MulticastSocket search = new MulticastSocket(new InetSocketAddress(local.getKey(), 0));
                    search.setNetworkInterface(local.getValue());
                    search.setTimeToLive(4);
                    searchSockets.add(search);
                }
                receiveOn(notifySocket);
            } else {
                searchSockets.add(new DatagramSocket(new InetSocketAddress(0)));
            }
        } catch (IOException e) {
            stop();
            throw new IllegalStateException(e);
        }
        for (DatagramSocket socket : searchSockets) {
            receiveOn(socket);
        }
    }

    public void startListening() {
        start();
    }

    /** Sends an M-SEARCH for st (null: ssdp:all) to the group from each local address. */
    @Override
    public void search(String st) {
        start();
        SsdpHeaders headers = new SsdpHeaders();
        headers.put("HOST", host);
        headers.put("MAN", "\"ssdp:discover\"");
        headers.put("MX", "1");
        headers.put("ST", st == null ? "ssdp:all" : st);
        headers.put("USER-AGENT", UpnpDefaults.userAgent);
        byte[] data = new SsdpSource("M-SEARCH", "*", headers, "").toBytes();
        for (DatagramSocket socket : searchSockets) {
            try {
                socket.send(new DatagramPacket(data, data.length, group));
            } catch (IOException e) {
                // this address cannot send now; the others still search
            }
        }
    }

    /** Closes the sockets, which ends the receive loops; devices already found stay. */
    public synchronized void stop() {
        started = false;
        for (DatagramSocket socket : searchSockets) {
            socket.close();
        }
        searchSockets.clear();
        if (notifySocket != null) {
            notifySocket.close();
            notifySocket = null;
        }
    }

    public void stopListening() {
        stop();
    }

    /** Stops, ends the threads and forgets the devices; the control point is not started again. */
    public synchronized void close() {
        stop();
        taskGroup.shutdown();
        devices.clear();
    }

    public void shutdown() {
        close();
    }

    private void receiveOn(DatagramSocket socket) {
        taskGroup.execute(() -> {
            byte[] buffer = new byte[1500];
            while (!socket.isClosed()) {
                DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(datagram);
                    handle(SsdpPacket.parse(datagram.getData(), datagram.getOffset(), datagram.getLength()), socket.getLocalAddress());
                } catch (IOException e) {
                    // a closed socket ends the loop; a malformed message is dropped
                }
            }
        });
    }

    private void handle(SsdpPacket packet, InetAddress localAddress) {
        SsdpPacketResponse parsed = new SsdpPacketResponse(packet, localAddress);
        SsdpResponse message;
        if (packet instanceof SsdpMessage) {
            if (((SsdpMessage) packet).status != 200) {
                return;
            }
            message = new SsdpResponseWrapper((SsdpMessage) packet, parsed);
        } else if ("NOTIFY".equals(((SsdpSource) packet).method)) {
            message = new SsdpResponseView((SsdpSource) packet, parsed);
        } else {
            return;
        }
        // SsdpResponse's getters carry other names than the headers: getLocation() gives the NTS,
        // getUsn() the LOCATION (see ssdp.SsdpPacketResponse).
        String nts = message.getLocation();
        String location = message.getUsn();
        String uuid = DateRange.parseServiceType(packet).getSecond();
        if (uuid.isEmpty()) {
            return;
        }
        if ("ssdp:byebye".equals(nts)) {
            Device gone = devices.remove(uuid);
            if (gone != null) {
                for (DeviceEvents.Listener listener : listeners) {
                    listener.onDeviceRemoved(gone);
                }
            }
            return;
        }
        if (location != null && !devices.containsKey(uuid) && loading.add(uuid)) {
            taskGroup.execute(() -> load(uuid, location));
        }
    }

    private void load(String uuid, String location) {
        Device device = null;
        try {
            device = new Device(new URL(location));
        } catch (Exception e) {
            // a description that cannot be read adds no device; the next message tries again
        }
        boolean added = device != null && started && devices.putIfAbsent(uuid, device) == null;
        loading.remove(uuid);
        if (added) {
            for (DeviceEvents.Listener listener : listeners) {
                listener.onDeviceAdded(device);
            }
        }
    }
}
