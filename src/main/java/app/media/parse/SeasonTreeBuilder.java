package app.media.parse;

import android.util.JsonReader;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.channel.CategoryType;
import app.epg2.EpgProgram;
import app.playback.AppContext;
import app.settings.StringAppender;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import wl.ztv.R;

/**
 * Reads one catalog entry object from the shared reader and adds it to the catalog tree, as a
 * movie when it has no seasons and as a series when it has them.
 */
public final class SeasonTreeBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JsonReader reader;

    public final VodCatalog catalog;

    public SeasonTreeBuilder(JsonReader reader, VodCatalog catalog) {
        super(0);
        this.reader = reader;
        this.catalog = catalog;
    }

    @Override
    public Object invoke() {
        try {
            VodCatalog.VodItemData details = new VodCatalog.VodItemData();
            this.reader.beginObject();
            // The reader must sit at the start of the entry object; DetailsParser fills details
            // one field name at a time, and endObject then requires every value to have been
            // consumed.
            JsonStreams.forEachName(this.reader, new DetailsParser(this.reader, details, this.catalog));
            this.reader.endObject();
            VodCatalog vodCatalog = this.catalog;
            List<VodCatalog.SeasonEntry> seasons = details.seasons;
            // A missing seasons field, not an empty list, is what makes the entry a movie; an
            // empty seasons list still yields a series with no season nodes.
            if (seasons == null) {
                VodItem movie = new VodItem(vodCatalog.movies, CategoryType.Show);
                movie.setTitle(details.title);
                movie.description = vodCatalog.firstText(details.files);
                vodCatalog.fillItem(movie, details);
                // The movie is added to the movies node and to movieItems before the group step,
                // so its genre copies are built from a fully filled item.
                vodCatalog.movies.children.add(movie);
                vodCatalog.movieItems.add(movie);
                movie.adult = details.adult;
                String group = details.group;
                // Without a group the item is never filed under any genre folder.
                if (group != null) {
                    Map byName = vodCatalog.byName;
                    Object groupObject = byName.get(group);
                    // Group nodes are shared across entries through byName, keyed by the raw group
                    // string, so the first entry with a name creates the node and later ones reuse
                    // it.
                    if (groupObject == null) {
                        // The group node has a null parent and is reached only through byName, not
                        // through the movies or series tree.
                        VodItem newGroup = new VodItem(null, CategoryType.Group);
                        groupObject = newGroup;
                        newGroup.setTitle(group);
                        byName.put(group, groupObject);
                    }
                    VodItem groupNode = (VodItem) groupObject;
                    List genres = details.genres;
                    // A null genre list is swapped for an empty list, so an entry with a group but
                    // no genres only ensures the group node exists.
                    if (genres == null) {
                        genres = kotlin.collections.CollectionsKt.emptyList();
                    }
                    // Each genre gets its own folder under the group, matched by exact title; two
                    // genres with the same title share one folder and receive two copies.
                    for (VodCatalog.GenreEntry genre : (List<VodCatalog.GenreEntry>) genres) {
                        Iterator<VodItem> iterator = groupNode.children.iterator();
                        VodItem folder;
                        while (true) {
                            if (!iterator.hasNext()) {
                                folder = null;
                                break;
                            }
                            VodItem next = iterator.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(next.info.title, genre.title)) {
                                folder = next;
                                break;
                            }
                        }
                        // A folder is created only when no existing child of the group has the
                        // genre title, so each title appears once per group.
                        if (folder == null) {
                            folder = new VodItem(groupNode, CategoryType.Group);
                            folder.setTitle(genre.title);
                            groupNode.children.add(folder);
                        }
                        // Hidden copy of the item under the genre folder; levels below the fourth are copied recursively.
                        VodItem copy = new VodItem(folder, movie.kind);
                        copy.hidden = true;
                        // Copies share info and the other fields by reference, so changing a
                        // copy's info object also changes the original's.
                        copy.info = movie.info;
                        copy.sortOrder = movie.sortOrder;
                        copy.sourceType = movie.sourceType;
                        copy.description = movie.description;
                        copy.payload = movie.payload;
                        copy.cachedData = movie.cachedData;
                        copy.imageUrl = movie.imageUrl;
                        copy.version = movie.version;
                        folder.children.add(copy);
                        // The first four levels are copied inline and only deeper levels go
                        // through copyNode; all four inline blocks must set the same fields or the
                        // levels will differ.
                        for (VodItem child : movie.children) {
                            VodItem childCopy = new VodItem(copy, child.kind);
                            childCopy.hidden = true;
                            childCopy.info = child.info;
                            childCopy.sortOrder = child.sortOrder;
                            childCopy.sourceType = child.sourceType;
                            childCopy.description = child.description;
                            childCopy.payload = child.payload;
                            childCopy.cachedData = child.cachedData;
                            childCopy.imageUrl = child.imageUrl;
                            childCopy.version = child.version;
                            copy.children.add(childCopy);
                            for (VodItem grandChild : child.children) {
                                VodItem grandChildCopy = new VodItem(childCopy, grandChild.kind);
                                grandChildCopy.hidden = true;
                                grandChildCopy.info = grandChild.info;
                                grandChildCopy.sortOrder = grandChild.sortOrder;
                                grandChildCopy.sourceType = grandChild.sourceType;
                                grandChildCopy.description = grandChild.description;
                                grandChildCopy.payload = grandChild.payload;
                                grandChildCopy.cachedData = grandChild.cachedData;
                                grandChildCopy.imageUrl = grandChild.imageUrl;
                                grandChildCopy.version = grandChild.version;
                                childCopy.children.add(grandChildCopy);
                                for (VodItem greatGrandChild : grandChild.children) {
                                    VodItem greatGrandChildCopy = new VodItem(grandChildCopy, greatGrandChild.kind);
                                    greatGrandChildCopy.hidden = true;
                                    greatGrandChildCopy.info = greatGrandChild.info;
                                    greatGrandChildCopy.sortOrder = greatGrandChild.sortOrder;
                                    greatGrandChildCopy.sourceType = greatGrandChild.sourceType;
                                    greatGrandChildCopy.description = greatGrandChild.description;
                                    greatGrandChildCopy.payload = greatGrandChild.payload;
                                    greatGrandChildCopy.cachedData = greatGrandChild.cachedData;
                                    greatGrandChildCopy.imageUrl = greatGrandChild.imageUrl;
                                    greatGrandChildCopy.version = greatGrandChild.version;
                                    grandChildCopy.children.add(greatGrandChildCopy);
                                    Iterator<VodItem> rest = greatGrandChild.children.iterator();
                                    while (rest.hasNext()) {
                                        VodFoldersKt.copyNode(greatGrandChildCopy, rest.next());
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A series becomes a group node with one child group per season and one show node
                // per episode beneath each season.
                VodItem series = new VodItem(vodCatalog.series, CategoryType.Group);
                series.setTitle(details.title);
                vodCatalog.fillItem(series, details);
                series.adult = details.adult;
                vodCatalog.series.children.add(series);
                vodCatalog.seriesItems.add(series);
                // Seasons are added in input order; nothing here sorts or deduplicates them by
                // number.
                for (VodCatalog.SeasonEntry seasonEntry : seasons) {
                    VodItem season = new VodItem(series, CategoryType.Group);
                    // Each season takes the series title, and the season number and subtitle tell
                    // seasons apart, for example number 2 with name "Finale" gives "2 <season
                    // word> — Finale".
                    season.setTitle(series.info.title);
                    season.info.season = seasonEntry.number;
                    String name = StringUtils.normalize(seasonEntry.name);
                    EpgProgram info = season.info;
                    String subtitle;
                    // A name that normalizes to null falls back to "<number> <season word>" with
                    // no dash.
                    if (name != null) {
                        subtitle = seasonEntry.number + " " + AppContext.getContext().getString(R.string.player_episode_details_season) + " — " + name;
                    } else {
                        StringBuilder builder = new StringBuilder().append(seasonEntry.number).append(' ');
                        subtitle = StringAppender.appendResString(R.string.player_episode_details_season, builder);
                    }
                    info.subtitle = subtitle;
                    // fillItem runs after the subtitle is set, so whatever it writes to the season
                    // comes from the series details.
                    vodCatalog.fillItem(season, details);
                    season.adult = details.adult;
                    series.children.add(season);
                    List episodes = seasonEntry.episodes;
                    // A season with no episodes field still appears, just with no children.
                    if (episodes == null) {
                        episodes = kotlin.collections.CollectionsKt.emptyList();
                    }
                    for (VodCatalog.ResourceEntry resourceEntry : (List<VodCatalog.ResourceEntry>) episodes) {
                        VodItem episode = new VodItem(season, CategoryType.Show);
                        // Episodes also carry the series title, and the season and episode numbers
                        // plus the normalized episode name set them apart.
                        episode.setTitle(series.info.title);
                        EpgProgram episodeInfo = episode.info;
                        episodeInfo.season = seasonEntry.number;
                        episodeInfo.episode = resourceEntry.number;
                        episodeInfo.subtitle = StringUtils.normalize(resourceEntry.title);
                        episode.description = vodCatalog.firstText(resourceEntry.items);
                        // Every episode is filled from the whole series details, not from
                        // per-episode data, apart from description, numbers and subtitle.
                        vodCatalog.fillItem(episode, details);
                        episode.adult = details.adult;
                        season.children.add(episode);
                    }
                }
                // Genre filing happens only after all seasons and episodes exist, so the hidden
                // copies include the full season and episode subtree.
                String group = details.group;
                if (group != null) {
                    Map byName = vodCatalog.byName;
                    Object groupObject = byName.get(group);
                    if (groupObject == null) {
                        VodItem newGroup = new VodItem(null, CategoryType.Group);
                        groupObject = newGroup;
                        newGroup.setTitle(group);
                        byName.put(group, groupObject);
                    }
                    VodItem groupNode = (VodItem) groupObject;
                    List genres = details.genres;
                    if (genres == null) {
                        genres = kotlin.collections.CollectionsKt.emptyList();
                    }
                    for (VodCatalog.GenreEntry genre : (List<VodCatalog.GenreEntry>) genres) {
                        Iterator<VodItem> iterator = groupNode.children.iterator();
                        VodItem folder;
                        while (true) {
                            if (!iterator.hasNext()) {
                                folder = null;
                                break;
                            }
                            VodItem next = iterator.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(next.info.title, genre.title)) {
                                folder = next;
                                break;
                            }
                        }
                        if (folder == null) {
                            folder = new VodItem(groupNode, CategoryType.Group);
                            folder.setTitle(genre.title);
                            groupNode.children.add(folder);
                        }
                        // Hidden copy of the series under the genre folder; levels below the fourth are copied recursively.
                        VodItem copy = new VodItem(folder, series.kind);
                        copy.hidden = true;
                        copy.info = series.info;
                        copy.sortOrder = series.sortOrder;
                        copy.sourceType = series.sourceType;
                        copy.description = series.description;
                        copy.payload = series.payload;
                        copy.cachedData = series.cachedData;
                        copy.imageUrl = series.imageUrl;
                        copy.version = series.version;
                        folder.children.add(copy);
                        for (VodItem child : series.children) {
                            VodItem childCopy = new VodItem(copy, child.kind);
                            childCopy.hidden = true;
                            childCopy.info = child.info;
                            childCopy.sortOrder = child.sortOrder;
                            childCopy.sourceType = child.sourceType;
                            childCopy.description = child.description;
                            childCopy.payload = child.payload;
                            childCopy.cachedData = child.cachedData;
                            childCopy.imageUrl = child.imageUrl;
                            childCopy.version = child.version;
                            copy.children.add(childCopy);
                            for (VodItem grandChild : child.children) {
                                VodItem grandChildCopy = new VodItem(childCopy, grandChild.kind);
                                grandChildCopy.hidden = true;
                                grandChildCopy.info = grandChild.info;
                                grandChildCopy.sortOrder = grandChild.sortOrder;
                                grandChildCopy.sourceType = grandChild.sourceType;
                                grandChildCopy.description = grandChild.description;
                                grandChildCopy.payload = grandChild.payload;
                                grandChildCopy.cachedData = grandChild.cachedData;
                                grandChildCopy.imageUrl = grandChild.imageUrl;
                                grandChildCopy.version = grandChild.version;
                                childCopy.children.add(grandChildCopy);
                                for (VodItem greatGrandChild : grandChild.children) {
                                    VodItem greatGrandChildCopy = new VodItem(grandChildCopy, greatGrandChild.kind);
                                    greatGrandChildCopy.hidden = true;
                                    greatGrandChildCopy.info = greatGrandChild.info;
                                    greatGrandChildCopy.sortOrder = greatGrandChild.sortOrder;
                                    greatGrandChildCopy.sourceType = greatGrandChild.sourceType;
                                    greatGrandChildCopy.description = greatGrandChild.description;
                                    greatGrandChildCopy.payload = greatGrandChild.payload;
                                    greatGrandChildCopy.cachedData = greatGrandChild.cachedData;
                                    greatGrandChildCopy.imageUrl = greatGrandChild.imageUrl;
                                    greatGrandChildCopy.version = greatGrandChild.version;
                                    grandChildCopy.children.add(greatGrandChildCopy);
                                    Iterator<VodItem> rest = greatGrandChild.children.iterator();
                                    while (rest.hasNext()) {
                                        VodFoldersKt.copyNode(greatGrandChildCopy, rest.next());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any checked exception from the reader is rethrown unchanged through sneakyThrow
            // instead of being wrapped.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
