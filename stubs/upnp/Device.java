/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * A UPnP root device, read from its device description (fetched over HTTP from the LOCATION of
 * its SSDP message) together with the description of each of its services.
 */
package upnp;

import org.w3c.dom.Element;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class Device implements UpnpDevice {
    private final String udn;
    private final String deviceType;
    private final String friendlyName;
    private final String baseUrl;
    private final List<DeviceIcon> icons = new ArrayList<>();
    public final List<ServiceDescription> services = new ArrayList<>();

    /** Fetches and reads the device description at location, then each service's SCPD. */
    public Device(URL location) throws IOException {
        Element root = Http.parse(Http.get(location));
        Element device = Http.child(root, "device");
        String urlBase = Http.text(root, "URLBase");
        this.baseUrl = urlBase == null || urlBase.isEmpty() ? location.toString() : urlBase;
        this.udn = Http.text(device, "UDN");
        this.deviceType = Http.text(device, "deviceType");
        this.friendlyName = Http.text(device, "friendlyName");
        for (Element icon : Http.children(Http.child(device, "iconList"), "icon")) {
            icons.add(new DeviceIcon(parseInt(Http.text(icon, "width")), parseInt(Http.text(icon, "height")), Http.text(icon, "url")));
        }
        for (Element service : Http.children(Http.child(device, "serviceList"), "service")) {
            services.add(new ServiceDescription(this, service));
        }
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getUdn() {
        return udn;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<DeviceIcon> getIcons() {
        return icons;
    }

    /** The first action of that name in any of the device's services, or null. */
    public Service findService(String actionName) {
        for (ServiceDescription service : services) {
            Service action = service.actions.get(actionName);
            if (action != null) {
                return action;
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return friendlyName;
    }

    @Override
    public String getType() {
        return deviceType;
    }

    @Override
    public UpnpController getController(String serviceType) {
        for (ServiceDescription service : services) {
            if (serviceType.equals(service.serviceType)) {
                return service;
            }
        }
        return null;
    }
}
