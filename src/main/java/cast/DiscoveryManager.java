/*
 * Holds the ChannelLookup given at construction and a class-wide logger tagged DiscoveryManager.
 */
package cast;

public final class DiscoveryManager {

    public static final castcore.CastLogger logger = new castcore.CastLogger("DiscoveryManager");

    public final ChannelLookup host;

    public DiscoveryManager(ChannelLookup host) {
        this.host = host;
    }
}
