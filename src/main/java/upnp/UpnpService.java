package upnp;

/**
 * A named service with its type and an enabled flag.
 */
public interface UpnpService {
    String getName();

    String getServiceType();

    boolean isEnabled();
}
