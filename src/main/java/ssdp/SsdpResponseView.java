/*
 * Delegates every SsdpResponse method to a held SsdpPacketResponse: the getters read its public
 * fields directly, writeTo writes its packet, and getPort and toString call the response's own
 * methods.
 */
package ssdp;

import upnp.SsdpResponse;
import upnp.SsdpSource;

import java.io.OutputStream;
import java.net.InetAddress;
import java.util.Objects;

public final class SsdpResponseView implements SsdpResponse {

    public final SsdpPacketResponse response;

    public SsdpResponseView(SsdpSource source, SsdpPacketResponse response) {
        this.response = response;
    }

    @Override
    public void writeTo(OutputStream os) {
        // Writes through to the underlying packet, so the output is the packet exactly as
        // received.
        response.packet.writeTo(os);
    }

    @Override
    public long getMaxAge() {
        return response.expiresAt;
    }

    @Override
    public InetAddress getAddress() {
        return response.address;
    }

    @Override
    public String getServer() {
        return response.serviceType;
    }

    @Override
    public String getLocation() {
        return response.nts;
    }

    @Override
    public String getUsn() {
        return response.location;
    }

    @Override
    public String toString() {
        return response.toString();
    }

    @Override
    public boolean isValid() {
        // requireNonNull makes a null response fail here with NullPointerException; otherwise the
        // result is false.
        Objects.requireNonNull(response);
        return false;
    }

    @Override
    public int getPort() {
        return response.getPort();
    }
}
