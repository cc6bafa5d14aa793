/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * A discovered device as the Wi-Fi display sheet shows it: its friendly name.
 */
package upnp;

public interface UpnpSource {
    String getName();
}
