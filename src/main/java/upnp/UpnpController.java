package upnp;

import oa.Unit;
import za.Function1;

/**
 * Controller for a running UPnP stack; the listener receives a Boolean state flag.
 */
public interface UpnpController {
    UpnpDevice getDevice(String str);

    String getDescription();

    UpnpService getService(String str);

    UpnpStatus getStatus();

    String getUuid();

    boolean isRunning();

    boolean isStarted();

    void setListener(Function1<? super Boolean, Unit> function1);
}
