/*
 * Offers the feed loader under a different name and holds the shared Indexer used by the JSON
 * library readers. fetchItems hands the url to FeedParser with no parent, so a null url gives an
 * empty list.
 */
package app.media.parse;

import java.util.ArrayList;

import app.catalog.CatalogLoader;
import app.epg2.EpgProgram;

/**
 * Loads a library source given as an XML feed, and files the entries of JSON libraries under their
 * group (Indexer).
 */
public final class SearchSession {

    /** The indexer the JSON library readers share. */
    public static final Indexer INSTANCE = new Indexer();

    public SearchSession() {
    }

    /** The items of the feed at url (FeedParser). */
    public ArrayList<VodItem> fetchItems(String url, CatalogLoader.LoadState state) {
        // The null parent means the url is the only address source.
        return new ArrayList<>(new FeedParser().parse(null, state, url));
    }

    /** Files an entry under its group: the group of the entry, or the one around it. */
    public static final class Indexer {
        public void add(EpgProgram program, String group, Object extra, boolean cyrillic) {
            if (program.group == null || program.group.isEmpty()) {
                // An existing non-empty group of the entry is kept; otherwise the surrounding
                // group is given to it, with an empty one stored as null. For example, an entry
                // with group "" filed under "News" gets "News".
                program.group = group == null || group.isEmpty() ? null : group;
            }
        }
    }
}
