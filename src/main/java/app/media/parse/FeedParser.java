/*
 * Fetches an RSS or Atom feed as text and walks it with a pull parser, building one VodItem per
 * item or entry element under the given parent. An element's address goes into the item's
 * description field, taken from an enclosure or media:content url, or else from a link element.
 * The title, thumbnail and description text go into the item's own fields. The parser remembers
 * only the current item and the name of the tag last opened. An item is kept only if it found an
 * address, and any failure is reported while the items read so far are still returned.
 */
package app.media.parse;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogLoader;
import app.channel.CategoryType;
import app.config.CrashReporter;
import app.net.HttpClient;

/**
 * Reads a video feed (RSS: channel items with a title, an enclosure or link, a description and a
 * thumbnail) into playable library items under the given parent.
 */
public final class FeedParser {

    public FeedParser() {
    }

    /** The items of the feed at url (or at the parent's stored address when url is null). */
    public List<VodItem> parse(VodItem parent, CatalogLoader.LoadState loadState, String url) {
        // The result list is created first, so every exit, including the error path, returns a
        // list and never null.
        ArrayList<VodItem> items = new ArrayList<>();
        String address = url;
        // With no url, the address a parent group stored earlier as a String in cachedData is
        // used; cachedData of any other type is ignored.
        if (address == null && parent != null && parent.cachedData instanceof String) {
            address = (String) parent.cachedData;
        }
        if (address == null) {
            // No address from either source gives an empty list, with nothing fetched.
            return items;
        }
        try {
            String body = HttpClient.fetchString(HttpClient.instance, address, null, false, null, null, 30);
            if (body == null) {
                return items;
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(body));
            // item is non-null only between an item or entry start tag and its end tag, so
            // channel-level title, link and description text is skipped.
            VodItem item = null;
            // tag is the name of the element whose text is being read; it is cleared at every end
            // tag, so whitespace between elements is never credited to the element before it.
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("item".equalsIgnoreCase(tag) || "entry".equalsIgnoreCase(tag)) {
                        item = new VodItem(parent, CategoryType.Show);
                    } else if (item != null && ("enclosure".equalsIgnoreCase(tag) || "media:content".equalsIgnoreCase(tag))) {
                        String link = parser.getAttributeValue(null, "url");
                        if (link != null) {
                            item.description = link;
                        }
                    } else if (item != null && ("media:thumbnail".equalsIgnoreCase(tag) || "itunes:image".equalsIgnoreCase(tag))) {
                        String image = parser.getAttributeValue(null, "url");
                        // An image given only as href (as itunes:image does) is read when url is
                        // missing.
                        if (image == null) {
                            image = parser.getAttributeValue(null, "href");
                        }
                        if (image != null) {
                            item.info.iconUrl = image;
                        }
                    }
                } else if (event == XmlPullParser.TEXT && item != null && tag != null) {
                    String text = parser.getText();
                    if (text == null || text.trim().isEmpty()) {
                        // Whitespace-only text, such as indentation between child elements, is
                        // skipped before any field is set.
                        continue;
                    }
                    if ("title".equalsIgnoreCase(tag)) {
                        item.setTitle(text.trim());
                    } else if ("link".equalsIgnoreCase(tag) && item.description == null) {
                        item.description = text.trim();
                    } else if ("description".equalsIgnoreCase(tag) || "summary".equalsIgnoreCase(tag)) {
                        item.info.description = text.trim();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    // Only the end of the item or entry itself finishes the item, not the end of
                    // its children.
                    if (item != null && ("item".equalsIgnoreCase(name) || "entry".equalsIgnoreCase(name))) {
                        // Items without an address cannot be played, so they are dropped. For
                        // example, <item><title>A</title><enclosure url="u"/></item> gives one
                        // item titled "A" with address "u", while <item><title>B</title></item>
                        // gives none.
                        if (item.description != null) {
                            items.add(item);
                        }
                        item = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // The failure is reported together with the address; items finished before it stay in
            // the list that is returned.
            CrashReporter.INSTANCE.reportCrash(e, address);
        }
        return items;
    }
}
