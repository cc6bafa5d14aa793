/*
 * Pairs an SsdpMessage with a parsed SsdpPacketResponse and answers each SsdpResponse method from
 * the response. The getters read its public fields, writeTo writes its packet, and getPort and
 * toString call its own methods. getHeader adds a raw header lookup on the underlying packet.
 */
package ssdp;

import upnp.SsdpMessage;
import upnp.SsdpResponse;

import java.io.OutputStream;
import java.net.InetAddress;
import java.util.Objects;

public final class SsdpResponseWrapper implements SsdpResponse {

    public final SsdpMessage info;
    public final SsdpPacketResponse response;

    public SsdpResponseWrapper(SsdpMessage info, SsdpPacketResponse response) {
        this.info = info;
        this.response = response;
    }

    @Override
    public void writeTo(OutputStream os) {
        response.packet.writeTo(os);
    }

    /**
     * Reads from the packet on each call, so it reaches any header, not only the ones the response
     * copied into fields at construction.
     */
    public String getHeader(String key) {
        return response.packet.getHeader(key);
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
