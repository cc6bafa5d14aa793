/*
 * Loads M3U libraries through UrlPlaylistSource. load reads the playlist at an address into groups
 * and remembers that address. loadChildren parses the playlist text a group stores in cachedData
 * against the address remembered last. So load or setUrl must run before loadChildren, or the
 * nested playlist is parsed against an empty address.
 */
package app.media.parse;

import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogLoader;

/**
 * Loads a library given as an M3U playlist at an address (UrlPlaylistSource), and the nested
 * playlist a group keeps as text in its cachedData.
 */
public final class PlaylistLoader {
    /** The address of the playlist being loaded. */
    public String url;

    public PlaylistLoader() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The groups of the playlist at url; title names its root group when given. */
    public List<VodItem> load(String url, String title, CatalogLoader.LoadState loadState) {
        this.url = url;
        // The last argument is 12 without a title and 8 with one; loadChildren passes the same
        // values.
        return new UrlPlaylistSource(url, 1, title, null, 1, false, title == null ? 12 : 8).loadGroups(loadState);
    }

    /** The items of the nested playlist stored in the group. */
    public List<VodItem> loadChildren(VodItem group, CatalogLoader.LoadState loadState, String title) {
        // A group whose cachedData is not text gets an empty list, and its existing children are
        // left as they are.
        if (!(group.cachedData instanceof String)) {
            return new ArrayList<>();
        }
        String address = url != null ? url : "";
        UrlPlaylistSource source = new UrlPlaylistSource(address, 1, title, null, 1, false, title == null ? 12 : 8);
        // The children are cleared first, because parseM3u adds the parsed items to the group's
        // children and a second load would otherwise duplicate them.
        group.children.clear();
        source.parseM3u((String) group.cachedData, group, 1);
        // A copy is returned, so later changes to the group's children do not change the caller's
        // list.
        return new ArrayList<>(group.children);
    }
}
