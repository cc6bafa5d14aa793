/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * An SSDP response, e.g. "HTTP/1.1 200 OK" answering an M-SEARCH.
 */
package upnp;

public final class SsdpMessage extends SsdpPacket {
    public final int status;
    public final String reason;

    public SsdpMessage(int status, String reason, SsdpHeaders headers, String body) {
        super(headers, body);
        this.status = status;
        this.reason = reason;
    }

    @Override
    public String getStartLine() {
        return "HTTP/1.1 " + status + " " + reason;
    }
}
