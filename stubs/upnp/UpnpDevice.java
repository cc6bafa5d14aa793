/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * A discovered device as the Wi-Fi display scan sees it: its device type and its services by type.
 */
package upnp;

public interface UpnpDevice extends UpnpSource {
    String getType();

    /** The service of the given serviceType, or null. */
    UpnpController getController(String serviceType);
}
