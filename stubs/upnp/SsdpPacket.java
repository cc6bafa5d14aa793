/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * An SSDP message (HTTP over UDP): a start line, header fields and a body. SsdpSource is a request
 * (M-SEARCH, NOTIFY), SsdpMessage a response (the answer to an M-SEARCH).
 */
package upnp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import ssdp.SsdpParser;

public abstract class SsdpPacket {
    public final SsdpHeaders headers;
    public final String body;

    protected SsdpPacket(SsdpHeaders headers, String body) {
        this.headers = headers;
        this.body = body;
    }

    public abstract String getStartLine();

    public String getHeader(String name) {
        return headers.get(name);
    }

    public void writeTo(OutputStream out) {
        StringBuilder text = new StringBuilder(getStartLine()).append("\r\n");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            text.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        text.append("\r\n").append(body);
        try {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return new String(toBytes(), StandardCharsets.UTF_8);
    }

    /** Reads one datagram: an SsdpMessage when it starts with "HTTP/", else an SsdpSource. */
    public static SsdpPacket parse(byte[] data, int offset, int length) throws IOException {
        SsdpHeaders headers = new SsdpHeaders();
        SsdpParser parser = new SsdpParser(headers, null);
        parser.parse(new ByteArrayInputStream(data, offset, length));
        String[] start = parser.startLine.split(" ", 3);
        if (start.length < 3) {
            throw new IOException("not an SSDP message: " + parser.startLine);
        }
        if (start[0].startsWith("HTTP/")) {
            try {
                return new SsdpMessage(Integer.parseInt(start[1]), start[2], headers, parser.pairs());
            } catch (NumberFormatException e) {
                throw new IOException("bad status line: " + parser.startLine);
            }
        }
        return new SsdpSource(start[0], start[1], headers, parser.pairs());
    }
}
