package app.playlist2;

import app.media.parse.VodItem;

// Builds a URL for an item of a portal.
public interface VodUrlProvider {

    public String buildUrl(PortalApi portal, VodItem item);
}
