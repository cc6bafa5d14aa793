/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * One service of a device description, with its actions and state variables read from its
 * service description (SCPD, fetched over HTTP). This stand-in subscribes to no events: the
 * status stays NOT_SUBSCRIBED and a listener set with setListener is never called.
 */
package upnp;

import org.w3c.dom.Element;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceDescription implements UpnpController {
    public final Device device;
    public final String serviceType;
    public final String serviceId;
    public final URL controlUrl;
    /** The SCPD text. */
    public final String description;
    public final Map<String, Service> actions = new LinkedHashMap<>();
    public final Map<String, StateVariable> variables = new LinkedHashMap<>();

    /** Reads one serviceList/service element of device's description and fetches its SCPD. */
    public ServiceDescription(Device device, Element service) throws IOException {
        this.device = device;
        this.serviceType = Http.text(service, "serviceType");
        this.serviceId = Http.text(service, "serviceId");
        this.controlUrl = IconUrlBuilder.build(device.getBaseUrl(), Http.text(service, "controlURL"), device.getUdn());
        this.description = Http.get(IconUrlBuilder.build(device.getBaseUrl(), Http.text(service, "SCPDURL"), device.getUdn()));
        Element scpd = Http.parse(description);
        for (Element action : Http.children(Http.child(scpd, "actionList"), "action")) {
            List<String> in = new ArrayList<>();
            for (Element argument : Http.children(Http.child(action, "argumentList"), "argument")) {
                if ("in".equalsIgnoreCase(Http.text(argument, "direction"))) {
                    in.add(Http.text(argument, "name"));
                }
            }
            String name = Http.text(action, "name");
            actions.put(name, new Service(this, name, in));
        }
        for (Element variable : Http.children(Http.child(scpd, "serviceStateTable"), "stateVariable")) {
            String name = Http.text(variable, "name");
            variables.put(name, new StateVariable(name, Http.text(variable, "dataType"), "yes".equals(variable.getAttribute("sendEvents"))));
        }
    }

    /** The action of that name, or null. */
    @Override
    public UpnpClient getDevice(String actionName) {
        return actions.get(actionName);
    }

    /** The state variable of that name, or null. */
    @Override
    public UpnpService getService(String variableName) {
        return variables.get(variableName);
    }

    @Override
    public String getDescription() {
        return description;
    }

    /** The UDN of the device that holds this service. */
    @Override
    public String getUuid() {
        return device.getUdn();
    }

    @Override
    public UpnpStatus getStatus() {
        return UpnpStatus.NOT_SUBSCRIBED;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean isStarted() {
        return false;
    }

    @Override
    public void setListener(Function1<? super Boolean, Unit> listener) {
    }
}
