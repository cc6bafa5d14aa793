/*
 * Defines a UPnP control point: lookups of devices and services by string, status, UUID and
 * description, running and started flags, and a listener that takes a Boolean.
 */
package upnp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface UpnpController {
    UpnpClient getDevice(String str);

    String getDescription();

    UpnpService getService(String str);

    UpnpStatus getStatus();

    String getUuid();

    boolean isRunning();

    boolean isStarted();

    void setListener(Function1<? super Boolean, Unit> function1);

    /** Makes a control point (a discovery.SearchHandle): see UpnpFactory.create$default. */
    static UpnpRegistry search$default(NetworkStackMode mode, java.util.Collection<java.net.NetworkInterface> interfaces, Object option3, Object option4,
                                       boolean option5, boolean option6, boolean option7, int mask) {
        // Every argument, including mask, is passed unchanged to UpnpFactory.create$default.
        return UpnpFactory.create$default(mode, interfaces, option3, option4, option5, option6, option7, mask);
    }
}
