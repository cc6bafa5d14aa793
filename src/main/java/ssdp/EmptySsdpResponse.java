/*
 * An SsdpResponse with no packet behind it: getServer returns name and getAddress returns address,
 * isValid is false, port and max age are zero, location and USN are null, and writeTo writes
 * nothing.
 */
package ssdp;

import java.io.OutputStream;
import java.net.InetAddress;

import upnp.SsdpResponse;

public final class EmptySsdpResponse implements SsdpResponse {

    /**
     * Both fields are public and this class never sets them, so they stay null until a caller
     * assigns them.
     */
    public InetAddress address;
    public String name;

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public InetAddress getAddress() {
        return address;
    }

    @Override
    public void writeTo(OutputStream os) {}

    @Override
    public int getPort() {
        return 0;
    }

    @Override
    public String getServer() {
        return name;
    }

    @Override
    public long getMaxAge() {
        return 0L;
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public String getUsn() {
        return null;
    }

}
