/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * One entry of a service description's serviceStateTable: its name, its dataType (what
 * UpnpService calls the service type) and whether it is evented (sendEvents).
 */
package upnp;

public final class StateVariable implements UpnpService {
    private final String name;
    private final String dataType;
    private final boolean sendEvents;

    public StateVariable(String name, String dataType, boolean sendEvents) {
        this.name = name;
        this.dataType = dataType;
        this.sendEvents = sendEvents;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getServiceType() {
        return dataType;
    }

    @Override
    public boolean isEnabled() {
        return sendEvents;
    }
}
