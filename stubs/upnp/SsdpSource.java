/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * An SSDP request: "M-SEARCH * HTTP/1.1" sent by the control point, "NOTIFY * HTTP/1.1" sent by
 * devices (NTS ssdp:alive / ssdp:byebye).
 */
package upnp;

public final class SsdpSource extends SsdpPacket {
    public final String method;
    public final String uri;

    public SsdpSource(String method, String uri, SsdpHeaders headers, String body) {
        super(headers, body);
        this.method = method;
        this.uri = uri;
    }

    @Override
    public String getStartLine() {
        return method + " " + uri + " HTTP/1.1";
    }
}
