/*
 * Wraps a received SSDP packet and its sender address as an SsdpResponse, reading the headers once
 * in the constructor into fields. Cache-Control gives maxAge in seconds, with a default of 1800,
 * and expiresAt is the absolute expiry in epoch milliseconds computed from it. The service type
 * comes from DateRange.parseServiceType, and the NTS and LOCATION headers are kept as read. With a
 * null address no header is read: maxAge and expiresAt are zero, serviceType and nts are empty,
 * and location is null.
 */
package ssdp;

import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import app.lazy.DateRange;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import upnp.SsdpPacket;
import upnp.SsdpResponse;

public final class SsdpPacketResponse implements SsdpResponse {

    public final SsdpPacket packet;
    public final InetAddress address;

    public final int maxAge;
    public final long expiresAt;
    public final String serviceType;
    public final String nts;
    public String location;

    /**
     * packet must be non-null whenever address is non-null, because its headers are read then.
     */
    public SsdpPacketResponse(SsdpPacket packet, InetAddress address) {
        this.packet = packet;
        this.address = address;

        if (address == null) {
            this.maxAge = 0;
            this.expiresAt = 0;
            this.serviceType = "";
            this.nts = "";
            this.location = null;
        } else {
            String cache = packet.getHeader("Cache-Control");
            if (cache != null) {
                // Lowercased with Locale.US, so "MAX-AGE=60" also matches and the device locale
                // cannot change the comparison.
                cache = cache.toLowerCase(Locale.US);
            }
            // 30 minutes, 1800 seconds. It is used when the header is absent, does not start with
            // max-age, or has no integer after '='.
            int maxAge = 30 * 60;
            if (cache != null && StringsKt.startsWith(cache, "max-age", false)) {
                // Example: "max-age=120" gives 120. "max-age= 120" and "max-age=60, public" give
                // null because toIntOrNull rejects the extra characters, so the default stays.
                Integer val = StringsKt.toIntOrNull(StringsKt.substringAfter(cache, '=', ""));
                if (val != null) {
                    maxAge = val;
                }
            }
            this.maxAge = maxAge;
            // Example: maxAge 120 read at time T gives expiresAt T + 120000 ms.
            this.expiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(maxAge);
            Pair<String, String> parsed = DateRange.parseServiceType(packet);
            // Only the first element of the parsed pair is kept.
            this.serviceType = parsed.getFirst();
            this.nts = packet.getHeader("NTS");
            // location is the only field that is not final, so it alone can be reassigned after
            // construction.
            this.location = packet.getHeader("LOCATION");
        }
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public InetAddress getAddress() {
        return address;
    }

    @Override
    public int getPort() {
        Inet6Address addr = address instanceof Inet6Address ? (Inet6Address) address : null;
        return addr == null ? 0 : addr.getScopeId();
    }

    @Override
    public void writeTo(OutputStream os) {
        packet.writeTo(os);
    }

    @Override
    public String getServer() {
        return serviceType;
    }

    @Override
    public long getMaxAge() {
        return expiresAt;
    }

    @Override
    public String getLocation() {
        return nts;
    }

    @Override
    public String getUsn() {
        return location;
    }

    @Override
    public String toString() {
        return packet.toString();
    }
}
