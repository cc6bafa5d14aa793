/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * Event subscription state of a service; this stand-in subscribes to no events.
 */
package upnp;

public enum UpnpStatus {
    NOT_SUBSCRIBED
}
