/*
 * Holds the process-wide current channel info; at start it is built over a new EpgStore.
 */
package app.catalog;

import app.epg2.ChannelInfo;
import storage.EpgStore;

public final class CurrentStreamHolder {
    public static ChannelInfo current = new ChannelInfo(new EpgStore());
}
