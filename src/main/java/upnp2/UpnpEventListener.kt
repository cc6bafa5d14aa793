/*
 * Listens on one network interface for multicast UPnP event NOTIFY messages and passes each valid
 * property change to the listener callback. run names the thread, opens a multicast socket on that
 * interface and joins the group of the chosen IP version. It then signals stopControl and stays in
 * receiveLoop until the task is cancelled or an IO error ends it. Each datagram goes through
 * handlePacket, which parses its headers and drops it unless every required header is present. The
 * socket leaves the group and is closed in a finally block, so the field is null again once run
 * returns.
 */
package upnp2

import app.executor.ScheduledTask
import app.lazy.formatIpv6
import app.lazy.ipv4InterfaceAddress
import app.lazy.ipv6InterfaceAddress
import app.lazy.parseList
import control.UpnpControlPoint
import ssdp.SsdpParser
import upnp.SsdpHeaders
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.Inet6Address
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.net.SocketTimeoutException

class UpnpEventListener(
    owner: UpnpControlPoint,
    val ipVersion: IpVersion,
    val networkInterface: NetworkInterface,
    val listener: (udn: String, svcId: String, lvl: String, seq: Long, properties: List<Pair<String, String>>) -> Unit
) : Runnable {
    /* the socket we use to receive NOTIFY messages */
    var socket: MulticastSocket? = null

    /* the address of the interface we listen on */
    val interfaceAddress =
        if (ipVersion == IpVersion.IP_V4) networkInterface.ipv4InterfaceAddress() else networkInterface.ipv6InterfaceAddress()

    /* the control element that allows someone to stop running tasks */
    val stopControl = ScheduledTask(owner.taskGroup)

    fun handlePacket(buffer: ByteArray, count: Int) {
        val headers = SsdpHeaders()
        val parser = SsdpParser(headers, null)
        // Only the first count bytes are parsed, so stale bytes from an earlier, longer packet in
        // the shared buffer are ignored.
        parser.parse(ByteArrayInputStream(buffer, 0, count))

        // Any missing or mismatched header below silently drops the packet; the listener is called
        // only when all of them pass.
        if (parser.headers["NT"] != "upnp:event") {
            return
        }

        if (parser.headers["NTS"] != "upnp:propchange") {
            return
        }

        val lvl = parser.headers["LVL"]
        if (lvl.isNullOrEmpty()) {
            return
        }

        // A SEQ that is absent or not a number drops the packet.
        val seq = parser.headers["SEQ"]?.toLongOrNull() ?: return
        val svcId = parser.headers["SVCID"]
        if (svcId.isNullOrEmpty()) {
            return
        }

        val usn = parser.headers["USN"]
        // The UDN is the USN part before "::"; e.g. "uuid:abc::urn:svc" gives "uuid:abc", and a
        // USN without "::" is used whole. A USN not starting with uuid leaves it empty, which
        // drops the packet.
        val retid = if (usn.isNullOrEmpty() || !usn.startsWith("uuid")) {
            "" to ""
        } else {
            val ix = usn.indexOf("::")
            if (ix < 0) {
                usn to ""
            } else {
                usn.substring(0, ix) to usn.substring(ix + 2)
            }
        }
        val udn = retid.first
        if (udn.isEmpty()) {
            return
        }
        // A message carrying no property pairs is dropped.
        val properties = parseList(parser.pairs())
        if (properties.isEmpty()) {
            return
        }

        listener(udn, svcId, lvl, seq, properties)
    }

    fun receiveLoop(socket: MulticastSocket) {
        // One buffer is reused for every receive; under Java's datagram rules a longer packet is
        // truncated to its 1500 bytes.
        val buffer = ByteArray(1500)

        while (!stopControl.isTaskCancelled) {
            try {
                // A fresh packet each round restores the full buffer length, which receive shrinks
                // to the size of the last datagram.
                val packet = DatagramPacket(buffer, buffer.size)
                socket.receive(packet)
                // Checked again after receive returns, so a packet that arrives after cancellation
                // is not delivered.
                if (!stopControl.isTaskCancelled) {
                    handlePacket(packet.data, packet.length)
                } else {
                    break
                }
            } catch (ste: SocketTimeoutException) {
                /* do nothing */
            }
        }
    }

    override fun run() {
        val threadNameSuffix = "-multicast-event-${networkInterface.name}-${interfaceAddress.address.run {
            if (this is Inet6Address) formatIpv6(this) else hostAddress
        }}"
        // Appends the interface name and address, so each listener thread can be told apart.
        Thread.currentThread().run { name += threadNameSuffix }

        // A task cancelled before it starts opens no socket.
        if (stopControl.isTaskCancelled) {
            return
        }

        try {
            val socket = MulticastSocket(7900)
            socket.networkInterface = networkInterface
            this.socket = socket
            // stopControl is signalled only after the join succeeds; a failed create or join skips
            // it and ends the task through the catch below.
            socket.joinGroup(ipVersion.groupAddress)
            stopControl.signal()
            receiveLoop(socket)
        } catch (ioe: IOException) {
            /* we can ignore any IO errors and simply wind up this task */
        } finally {
            // Runs even when socket creation or joining failed; the field is null if creation
            // failed, and the socket is still closed if leaving the group fails.
            try {
                socket?.leaveGroup(ipVersion.groupAddress)
            } catch (ioe: IOException) {
                /* the group may never have been joined */
            } finally {
                socket?.close()
                // Cleared so the field never points at a closed socket after run ends.
                socket = null
            }
        }
    }
}
