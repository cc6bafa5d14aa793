/*
 * Discovers UPnP media servers on the local network and turns their content directories into a
 * tree of VodItem groups and shows. loadGroups creates a DlnaDeviceScanner. The scanner's
 * collectItems runs a search, and during a fixed wait the onDeviceAdded callback records devices
 * in the shared devices map. It then browses each recorded device, starting at root object "0".
 * browseContainer sends a Browse request, reads the returned XML with a pull parser, and recurses
 * into each container up to a depth of ten. Failures end in empty lists, and most exceptions are
 * passed to AnalyticsLogger.
 */
package app.media.parse;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import app.catalog.CatalogLoader;
import app.channel.CategoryType;
import app.epg2.EpgProgram;
import app.provider.AnalyticsLogger;
import app.settings.Settings;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;
import app.settings2.SignatureVerifier;
import kotlin.collections.CollectionsKt;
import discovery.SearchHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import upnp.Device;
import upnp.DeviceEvents;
import upnp.DeviceIcon;
import upnp.IconUrlBuilder;
import upnp.Service;
import upnp.UpnpController;

public final class DlnaProvider extends PlaylistSource {
    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final ArrayList<VodItem> loadGroups(CatalogLoader.LoadState request) {
        // When this settings check fails, no network search is made and an empty list is returned
        // at once.
        if (!Settings.isEnabled$default(Settings.INSTANCE, false, 1, null)) {
            return new ArrayList<>();
        }
        // A new scanner is made for each call, so its devices map starts empty and holds only the
        // devices reported during this load.
        DlnaDeviceScanner scanner = new DlnaDeviceScanner();
        ArrayList<VodItem> collectItems;
        try {
            collectItems = scanner.collectItems();
        } catch (Exception ex) {
            // Any exception from the scan ends in an empty list. IOException and
            // IllegalArgumentException are dropped silently. IllegalStateException is reported
            // only when its message is null or the text checks below let it through. Every other
            // exception type is reported.
            Exception it = ex;
            // I/O and argument errors are not reported
            if (!(it instanceof IOException) && !(it instanceof IllegalArgumentException)) {
                if (it instanceof IllegalStateException) {
                    String message = it.getMessage();
                    if (message == null || !StringsKt.contains(message, "no valid network interface", false)
                            && !StringsKt.contains(message, "", false)) {
                        AnalyticsLogger.trackError(it);
                    }
                } else {
                    AnalyticsLogger.trackError(it);
                }
            }
            // The empty fallback keeps the returned list non-null for callers.
            collectItems = new ArrayList<>();
        }
        return collectItems;
    }

    /**
     * Search listener that keeps each reported device offering a Browse service, so that
     * collectItems can browse them all once the wait is over; one instance serves one search.
     */
    public static final class DlnaDeviceScanner implements DeviceEvents.Listener {
        /**
         * Maps each device to its Browse service. It is written by onDeviceAdded under the
         * instance lock and iterated by collectItems after the listener has been removed. A device
         * reported twice overwrites its earlier entry.
         */
        public final HashMap<Device, Service> devices;

        public DlnaDeviceScanner() {
            this.devices = new HashMap<>();
        }

        @Override
        public final synchronized void onDeviceAdded(Device device) {
            // Devices without a service found for "Browse" are not stored, so every value in the
            // map is non-null.
            Service service = device.findService("Browse");
            if (service != null) {
                this.devices.put(device, service);
            }
        }

        /**
         * Removals are not tracked, so a device that leaves during the wait is still browsed
         * afterwards.
         */
        @Override
        public void onDeviceRemoved(Device device) {
        }

        /** Browses the children of a content directory object, descending at most ten levels. */
        public final ArrayList<VodItem> browseContainer(String objectId, Service service, int depth) {
            ArrayList<VodItem> list = new ArrayList<>();
            // The root call from collectItems passes depth 0, so containers are followed at depths
            // 0 through 9, and a call at depth 10 returns an empty list without any request.
            if (depth >= 10) {
                return list;
            }
            try {
                // Asks for the direct children of objectId with every property and starts at index
                // 0. Under the UPnP ContentDirectory rules, a RequestedCount of 0 asks for all
                // children in one response.
                HashMap arguments = new HashMap<>();
                arguments.put("ObjectID", objectId);
                arguments.put("BrowseFlag", "BrowseDirectChildren");
                arguments.put("Filter", "*");
                arguments.put("StartingIndex", "0");
                arguments.put("RequestedCount", "0");
                arguments.put("SortCriteria", "");
                Map response = Service.Actions.invoke$default(service, arguments, false, 2, null);
                // A missing or blank Result field means there are no children, and an empty list
                // is returned.
                String result = StringUtils.trimToNull((String) response.get("Result"));
                if (result == null) {
                    return list;
                }
                XmlPullParser parser = SignatureVerifier.createParser(new StringReader(result));
                int eventType = parser.getEventType();
                // Parser state carried across events. videoUrls holds the current object's video
                // res URLs, keyed by their attributes and kept in insertion order. item is the
                // object being built. fallbackUrl is the first res URL found without protocolInfo.
                LinkedHashMap videoUrls = new LinkedHashMap<>();
                VodItem item = null;
                String fallbackUrl = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType != XmlPullParser.START_TAG) {
                        if (eventType == XmlPullParser.END_TAG) {
                            String name = parser.getName();
                            if (name.length() != 0) {
                                name = name.toLowerCase(Locale.ROOT);
                            }
                            // When an item ends, one URL becomes its playable address in
                            // description. The first video URL is taken if there is one, otherwise
                            // the fallback URL. The one-entry and many-entry branches both take
                            // the first value.
                            if (Intrinsics.areEqual(name, "item")) {
                                if (item == null) {
                                    continue;
                                }
                                if (videoUrls.size() == 1) {
                                    item.description = (String) CollectionsKt.first(videoUrls.values());
                                } else if (videoUrls.isEmpty()) {
                                    item.description = fallbackUrl;
                                } else {
                                    item.description = (String) CollectionsKt.first(videoUrls.values());
                                }
                                // without a title the last path segment of the URL is used
                                if (StringsKt.isBlank(item.info.title)) {
                                    // For example, a URL ending in /media/clip.mkv gives the title
                                    // clip.mkv, and a URL with no slash is used whole.
                                    String url = item.description;
                                    if (url != null && !StringsKt.isBlank(url)) {
                                        item.info.title = StringsKt.substringAfterLast(url, '/', url);
                                    }
                                }
                                // Items whose title is still blank at this point are dropped.
                                if (!StringsKt.isBlank(item.info.title)) {
                                    list.add(item);
                                }
                            } else {
                                // A container is kept only when browsing it returned children, so
                                // empty folders vanish. Other end tags leave item untouched.
                                if (!Intrinsics.areEqual(name, "container") || item == null || item.children.isEmpty()) {
                                    continue;
                                }
                                list.add(item);
                            }
                            // Once item is cleared, property tags outside any object are ignored
                            // until the next item or container starts.
                            item = null;
                        }
                    } else {
                        String name = parser.getName();
                        if (name.length() != 0) {
                            name = name.toLowerCase(Locale.ROOT);
                        }
                        // Tags are matched on the lowercased name. Property tags apply only while
                        // an item or container is open; otherwise they fall through to continue.
                        switch (name) {
                            case "episodenumber":
                                if (item == null) {
                                    continue;
                                }
                                // A non-numeric episode number keeps the value already stored.
                                item.info.episode = StringUtils.parseIntOr(parser.nextText(), item.info.episode);
                                continue;
                            case "description":
                                if (item == null) {
                                    continue;
                                }
                                // The description text is stored in the group field of the program
                                // info.
                                item.info.group = parser.nextText();
                                continue;
                            case "artist": {
                                if (item == null) {
                                    continue;
                                }
                                EpgProgram info = item.info;
                                // Each artist tag passes its text, together with the current
                                // actors, to appendValue, and the result replaces the list, so
                                // repeated tags are all handed on.
                                info.actors = info.appendValue(info.getActors(), parser.nextText());
                                continue;
                            }
                            case "container": {
                                // Starting a container clears the URLs gathered so far. It then
                                // browses the container recursively, one level deeper, before its
                                // own property tags are read, and points each child's parent at
                                // it.
                                videoUrls.clear();
                                item = new VodItem(null, CategoryType.Group);
                                String id = parser.getAttributeValue(null, "");
                                item.setTitle(id);
                                item.children.addAll(browseContainer(id, service, depth + 1));
                                Iterator<VodItem> children = item.children.iterator();
                                while (children.hasNext()) {
                                    children.next().parent = item;
                                }
                                // break, unlike continue, reaches the fallbackUrl reset after the
                                // switch, so a new container never inherits a fallback URL.
                                break;
                            }
                            case "albumarturi":
                                if (item == null) {
                                    continue;
                                }
                                item.info.iconUrl = parser.nextText();
                                continue;
                            case "res": {
                                if (item == null) {
                                    continue;
                                }
                                // Each res tag with a duration overwrites endTime, so the last
                                // such tag wins.
                                String duration = parser.getAttributeValue(null, "duration");
                                if (duration != null && duration.length() > 0) {
                                    item.info.endTime = TimeFormatter.parseDuration(duration);
                                }
                                String resolution = parser.getAttributeValue(null, "resolution");
                                if (resolution != null && StringsKt.contains(resolution, 'x', false)) {
                                    String height = StringsKt.split(resolution, new char[]{}, false, 0).get(1);
                                    if (StringUtils.parseIntOr(height, 0) > 0) {
                                        EpgProgram info = item.info;
                                        info.categories = info.appendValue(info.getCategories(), Intrinsics.stringPlus(height, ""));
                                    }
                                }
                                String bitrate = parser.getAttributeValue(null, "bitrate");
                                String protocolInfo = parser.getAttributeValue(null, "protocolInfo");
                                // A res without protocolInfo serves only as the fallback address,
                                // and just the first such URL per object is kept.
                                if (protocolInfo == null) {
                                    if (fallbackUrl == null) {
                                        fallbackUrl = parser.nextText();
                                    }
                                    continue;
                                }
                                // Video URLs are keyed by resolution, bitrate and duration. A
                                // later res with the same attributes replaces the URL but keeps
                                // the entry's original position.
                                if (StringsKt.contains(protocolInfo, ":video/", false)) {
                                    videoUrls.put("res: " + resolution + "" + bitrate + "" + duration, parser.nextText());
                                    continue;
                                }
                                // An image res sets the icon only when none is set yet. An
                                // albumArtURI tag, by contrast, always overwrites it.
                                if (StringsKt.contains(protocolInfo, ":image/", false)) {
                                    EpgProgram info = item.info;
                                    if (info.iconUrl == null) {
                                        info.iconUrl = parser.nextText();
                                    }
                                }
                                continue;
                            }
                            case "date": {
                                if (item == null) {
                                    continue;
                                }
                                String date = parser.nextText();
                                if (StringsKt.contains(date, '-', false)) {
                                    EpgProgram info = item.info;
                                    int year = StringUtils.parseIntOr(StringsKt.split(date, new char[]{}, false, 0).get(0), 0);
                                    // Years outside 1950 to 2050 are stored as 0.
                                    if (!(1950 <= year && year <= 2050)) {
                                        year = 0;
                                    }
                                    info.year = year;
                                }
                                continue;
                            }
                            case "icon": {
                                if (item == null) {
                                    continue;
                                }
                                EpgProgram info = item.info;
                                if (info.iconUrl == null) {
                                    info.iconUrl = parser.nextText();
                                }
                                continue;
                            }
                            case "item": {
                                videoUrls.clear();
                                // A new item starts as a Show, with its title read from an
                                // attribute of the start tag; a later title tag replaces it.
                                item = new VodItem(null, CategoryType.Show);
                                item.info.title = parser.getAttributeValue(null, "");
                                break;
                            }
                            case "class": {
                                if (item == null) {
                                    continue;
                                }
                                String upnpClass = parser.nextText();
                                // The class text adds a coarse category by prefix: video, audio or
                                // container. Any other class adds nothing.
                                if (StringsKt.startsWith(upnpClass, "object.item.videoItem", false)) {
                                    EpgProgram info = item.info;
                                    info.categories = info.appendValue(info.getCategories(), "video");
                                    continue;
                                }
                                if (StringsKt.startsWith(upnpClass, "object.item.audioItem", false)) {
                                    EpgProgram info = item.info;
                                    info.categories = info.appendValue(info.getCategories(), "audio");
                                    continue;
                                }
                                if (StringsKt.startsWith(upnpClass, "object.container", false)) {
                                    EpgProgram info = item.info;
                                    info.categories = info.appendValue(info.getCategories(), "container");
                                }
                                continue;
                            }
                            case "genre": {
                                if (item == null) {
                                    continue;
                                }
                                EpgProgram info = item.info;
                                info.categories = info.appendValue(info.getCategories(), parser.nextText());
                                continue;
                            }
                            case "title":
                                if (item == null) {
                                    continue;
                                }
                                item.info.title = parser.nextText();
                                item.titleChanged();
                                continue;
                            case "creator": {
                                if (item == null) {
                                    continue;
                                }
                                EpgProgram info = item.info;
                                info.directors = info.appendValue(info.getDirectors(), parser.nextText());
                                continue;
                            }
                            default:
                                continue;
                        }
                        // Only the container and item cases reach this point, so fallbackUrl
                        // always belongs to a single object.
                        fallbackUrl = null;
                    }
                }
            } catch (IOException e) {
                // I/O errors are ignored
            } catch (Exception e) {
                // Any other exception is reported. For both kinds of failure, the objects added to
                // list before the error are still returned.
                AnalyticsLogger.trackError(e);
            }
            return list;
        }

        /** Searches the network for two seconds and browses every device that offers a Browse action. */
        public final ArrayList<VodItem> collectItems() throws InterruptedException {
            String urlString;
            ArrayList<VodItem> result = new ArrayList<>();
            // The handle is opened before the try, so if open fails the finally block does not
            // run.
            SearchHandle searchHandle = (SearchHandle) UpnpController.search$default(null, null, null, null, false, false, false, 95);
            searchHandle.open();
            // Stopped and closed however the search ends, so its sockets and threads are released.
            try {
                // The scanner is registered before the search starts, so early responses are
                // caught. It is removed after the two-second wait, so the map is not changed by
                // this listener while it is iterated below.
                searchHandle.listeners.add(this);
                searchHandle.start();
                searchHandle.search(null);
                Thread.sleep(2000L);
                searchHandle.listeners.remove(this);
                // Each device becomes a top-level group titled with its friendly name, and its
                // children are the objects under root container "0".
                for (Device device : this.devices.keySet()) {
                    Service service = this.devices.get(device);
                    VodItem item2 = new VodItem(null, CategoryType.Group);
                    item2.setTitle(device.getFriendlyName());
                    Intrinsics.stringPlus("Reading DLNA device ", item2.info.title);
                    List<DeviceIcon> icons = device.getIcons();
                    if (!icons.isEmpty()) {
                        // the icon with the largest area is preferred
                        DeviceIcon icon = null;
                        Iterator<DeviceIcon> it = icons.iterator();
                        if (it.hasNext()) {
                            DeviceIcon max = it.next();
                            if (!it.hasNext()) {
                                icon = max;
                            } else {
                                // The icon with the largest area wins. For example, icons of 48x48
                                // and 120x120 have areas 2304 and 14400, so the second is chosen.
                                // When areas are equal, the earlier icon stays.
                                int maxSize = max.getWidth() * max.getHeight();
                                do {
                                    DeviceIcon next = it.next();
                                    int nextSize = next.getWidth() * next.getHeight();
                                    if (maxSize < nextSize) {
                                        max = next;
                                        maxSize = nextSize;
                                    }
                                } while (it.hasNext());
                                icon = max;
                            }
                        }
                        DeviceIcon smallBest = icon;
                        // If the chosen icon has no URL, the first icon's URL is used instead.
                        if (smallBest == null || (urlString = smallBest.getUrl()) == null) {
                            urlString = icons.get(0).getUrl();
                        }
                        IconUrlBuilder iconUrlBuilder = IconUrlBuilder.INSTANCE;
                        String baseUrl = device.getBaseUrl();
                        EpgProgram epgProgram = item2.info;
                        // The icon path is passed with the device base URL and UDN to
                        // IconUrlBuilder, and the resulting string becomes the group's icon.
                        epgProgram.iconUrl = IconUrlBuilder.build(baseUrl, urlString, device.getUdn()).toString();
                    }
                    // The group is added before browsing, so a device whose browse yields nothing
                    // still appears as an empty group.
                    result.add(item2);
                    item2.children.addAll(browseContainer("0", service, 0));
                    Iterator<VodItem> it2 = item2.children.iterator();
                    while (it2.hasNext()) {
                        it2.next().parent = item2;
                    }
                }
            } finally {
                searchHandle.stop();
                searchHandle.close();
            }
            return result;
        }
    }
}
