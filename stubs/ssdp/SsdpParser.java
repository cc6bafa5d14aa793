/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * Reads an SSDP message (HTTP over UDP): the start line, the header fields into the given
 * SsdpHeaders, and the body (pairs(): the text after the blank line, e.g. the property set of a
 * multicast event). charset: that of the message, UTF-8 when null.
 */
package ssdp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import upnp.SsdpHeaders;

public final class SsdpParser {
    public final SsdpHeaders headers;
    private final Charset charset;
    public String startLine = "";
    private String body = "";

    public SsdpParser(SsdpHeaders headers, Charset charset) {
        this.headers = headers;
        this.charset = charset == null ? StandardCharsets.UTF_8 : charset;
    }

    public void parse(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1500];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        String text = new String(out.toByteArray(), charset);
        int end = text.indexOf("\r\n\r\n");
        int bodyStart = end + 4;
        if (end < 0) {
            end = text.indexOf("\n\n");
            bodyStart = end + 2;
        }
        if (end < 0) {
            end = text.length();
            bodyStart = end;
        }
        body = text.substring(bodyStart);
        String[] lines = text.substring(0, end).split("\r?\n");
        startLine = lines[0].trim();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
        }
    }

    /** The body of the message. */
    public String pairs() {
        return body;
    }
}
