/*
 * Filters UPnP devices as they are announced. It keeps only those whose type starts with a decoded
 * prefix and that offer a decoded controller with two decoded services, and wraps each match in a
 * PlayerMenu.StreamResolver added to a shared list. Removals are ignored, so a device stays in the
 * list once added.
 */
package app.settings2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import upnp.UpnpController;
import upnp.UpnpDevice;
import upnp.UpnpRegistry;
import upnp.UpnpClient;

public final class ServiceFoundListener implements UpnpRegistry.ServiceListener {
    private final CopyOnWriteArrayList<PlayerMenu.StreamResolver> devices;
    public ServiceFoundListener(CopyOnWriteArrayList<PlayerMenu.StreamResolver> devices) {
        this.devices = devices;
    }
    @Override
    public void onServiceAdded(UpnpDevice deviceImpl) {
        // The prefix test is case-sensitive (ignoreCase is false); each failed check returns
        // without adding anything.
        if (!StringsKt.startsWith(deviceImpl.getType(), StringDecoder.decode(-226664947104156L), false)) {
            return;
        }
        UpnpController controller = deviceImpl.getController(StringDecoder.decode(-226845335730588L));
        if (controller == null) {
            return;
        }
        UpnpClient primaryService = controller.getDevice(StringDecoder.decode(-226995659585948L));
        if (primaryService == null) {
            return;
        }
        UpnpClient secondaryService = controller.getDevice(StringDecoder.decode(-227072968997276L));
        if (secondaryService == null) {
            return;
        }
        // A device reported twice is added twice, since the list does not check for duplicates.
        devices.add(new PlayerMenu.StreamResolver(deviceImpl, primaryService, secondaryService));
    }
    @Override
    public void onServiceRemoved(UpnpDevice deviceImpl) {
    }
}
