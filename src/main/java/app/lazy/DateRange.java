/*
 * Extracts the service type and device UUID from SSDP packet headers.
 */
package app.lazy;

import kotlin.Pair;
import upnp.SsdpPacket;

/**
 * Helpers of the SSDP messages (ssdp.SsdpPacketResponse, control.UpnpControlPoint).
 */
public final class DateRange {
    private DateRange() {
    }

    /**
     * The type (NT of a NOTIFY, ST of a search answer, else the part of the USN after "::") and the
     * device's UUID (the USN up to "::"; empty unless the USN starts with "uuid:").
     */
    public static Pair<String, String> parseServiceType(SsdpPacket packet) {
        String usn = packet.getHeader("USN");
        // NT wins over ST when both are present.
        String type = packet.getHeader("NT") != null ? packet.getHeader("NT") : packet.getHeader("ST");
        if (usn == null || !usn.startsWith("uuid:")) {
            return new Pair<>(type == null ? "" : type, "");
        }
        int split = usn.indexOf("::");
        // The UUID keeps its "uuid:" prefix. USN "uuid:X::urn:T" with no NT or ST gives type
        // "urn:T" and UUID "uuid:X"; a USN without "::" is the UUID as a whole.
        String uuid = split < 0 ? usn : usn.substring(0, split);
        if (type == null) {
            type = split < 0 ? "" : usn.substring(split + 2);
        }
        return new Pair<>(type, uuid);
    }
}
