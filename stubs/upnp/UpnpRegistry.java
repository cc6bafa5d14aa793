/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * The control point as the factory hands it out (see control.UpnpControlPoint).
 */
package upnp;

public interface UpnpRegistry {
    /** Sends an SSDP M-SEARCH for the search target st (null: ssdp:all). */
    void search(String st);

    /** The same events as DeviceEvents.Listener, under the names the Wi-Fi display scan uses. */
    interface ServiceListener extends DeviceEvents.Listener {
        void onServiceAdded(UpnpDevice device);

        void onServiceRemoved(UpnpDevice device);

        @Override
        default void onDeviceAdded(Device device) {
            onServiceAdded(device);
        }

        @Override
        default void onDeviceRemoved(Device device) {
            onServiceRemoved(device);
        }
    }
}
