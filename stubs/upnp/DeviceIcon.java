/*
 * STAND-IN replacement for a piece of the missing UPnP library (mmupnp: not served here).
 * One icon of a device description's iconList; url is as the description gives it (often relative:
 * see IconUrlBuilder).
 */
package upnp;

public final class DeviceIcon {
    private final int width;
    private final int height;
    private final String url;

    public DeviceIcon(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }
}
