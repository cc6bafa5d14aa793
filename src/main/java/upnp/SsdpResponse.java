/*
 * Gives read access to a received SSDP message (sender address and port, location, server, USN,
 * max age and validity) and can write it to a stream.
 */
package upnp;

import java.io.OutputStream;
import java.net.InetAddress;

public interface SsdpResponse {
    InetAddress getAddress();

    String getLocation();

    long getMaxAge();

    int getPort();

    String getServer();

    String getUsn();

    boolean isValid();

    void writeTo(OutputStream outputStream);
}
