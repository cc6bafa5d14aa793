/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * Listener of the control point: called on a control point thread when a device's description
 * has been loaded, and when the device says goodbye (ssdp:byebye).
 */
package upnp;

public interface DeviceEvents {
    interface Listener {
        void onDeviceAdded(Device device);

        void onDeviceRemoved(Device device);
    }
}
