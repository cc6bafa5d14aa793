/*
 * Holds the two root groups of a VOD catalog, movies and series, with lists for their items and a
 * lookup map by name. It also maps one catalog entry (VodItemData) onto a VodItem's program info.
 * The constructor titles the roots from the folder names configured for "vod-video" and
 * "vod-series", falling back to string resources. fillItem trims every string, turns
 * comma-separated text into lists and numeric text into numbers.
 */
package app.media.parse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.channel.CategoryType;
import app.epg2.EpgProgram;
import app.playback.AppContext;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import wl.ztv.R;

public final class VodCatalog {
    public final HashMap<String, VodItem> byName = new HashMap<>();
    public final VodItem movies;
    public final ArrayList<VodItem> movieItems;
    public final VodItem series;
    public final ArrayList<VodItem> seriesItems;

    public VodCatalog() {
        VodItem vodItem = new VodItem(null, CategoryType.Group);
        this.movies = vodItem;
        CategoryType categoryType = CategoryType.Group;
        this.movieItems = new ArrayList<>();
        VodItem vodItem2 = new VodItem(null, categoryType);
        this.series = vodItem2;
        this.seriesItems = new ArrayList<>();
        String str = AppContext.folderNames.get("vod-video");
        vodItem.setTitle(str == null ? AppContext.getContext().getString(R.string.vod_folder_movies) : str);
        vodItem.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g0;
        String str2 = AppContext.folderNames.get("vod-series");
        vodItem2.setTitle(str2 == null ? AppContext.getContext().getString(R.string.vod_folder_series) : str2);
        vodItem2.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0;
    }

    /**
     * Holder for one catalog entry; its string fields stay raw and are trimmed and parsed only in
     * fillItem.
     */
    public static final class VodItemData {
        public List<GenreEntry> genres;
        public boolean isFavorite;
        public List<SeasonEntry> seasons;
        public List<TitleEntry> actors;
        public String title = "";
        public String imageUrl;
        public String description;
        public String episodeNumberText;
        public String releaseYear;
        public String ratingText;
        public String yearText;
        public String genreCsv;
        public String castCsv;
        public String directorCsv;
        public String durationMinutes;
        public Integer sortRank;
        /** The entry's adult flag, file list and group (category) under the names the tree builder reads. */
        public boolean adult;
        public List<TitleEntry> files;
        public String group;
    }

    public static final class ResourceEntry {
        public String title;
        public int number;
        public List<TitleEntry> items;
    }

    public static final class SeasonEntry {
        public String name;
        public int number;
        public List<ResourceEntry> episodes;
    }

    public static final class TitleEntry {
        public String value = "";
    }

    public static final class GenreEntry {
        public String title = "";
    }

    /**
     * Overwrites the info fields of result from data. Every list field becomes null when its
     * source is null or blank, and numbers go through parseIntOr or parseDoubleOr with a default
     * of 0.
     */
    public final void fillItem(VodItem result, VodItemData data) {
        result.info.iconUrl = StringUtils.trimToNull(data.imageUrl);
        EpgProgram epg = result.info;
        // The entry's description text goes into the group field, as the other parsers here also
        // do.
        epg.group = StringUtils.trimToNull(data.description);
        List<GenreEntry> genres = data.genres;
        List categories = null;
        if (genres != null) {
            categories = new ArrayList();
            for (GenreEntry it : genres) {
                String it4 = StringUtils.trimToNull(it.title);
                if (it4 != null) {
                    categories.add(it4);
                }
            }
            // Genres with a blank title are dropped, so a genre list whose titles are all blank
            // gives an empty list rather than null.
            categories = CollectionsKt.optimizeReadOnlyList((ArrayList) categories);
        }
        epg.categories = categories;
        EpgProgram epg2 = result.info;
        String genreCsv = StringUtils.trimToNull(data.genreCsv);
        List actors;
        if (genreCsv == null) {
            actors = null;
        } else {
            // genreCsv fills actors. For example, "A, B,,C " splits on commas into [A, B, C] once
            // the parts are trimmed and the empty ones dropped.
            Iterable parts = StringsKt.split(genreCsv, new char[]{','}, false, 0);
            ArrayList values = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String value = StringUtils.trimToNull(part);
                if (value != null) {
                    values.add(value);
                }
            }
            actors = CollectionsKt.optimizeReadOnlyList(values);
        }
        epg2.actors = actors;
        EpgProgram epg3 = result.info;
        String castCsv = StringUtils.trimToNull(data.castCsv);
        List directors;
        if (castCsv == null) {
            directors = null;
        } else {
            // castCsv fills directors, split in the same way.
            Iterable parts = StringsKt.split(castCsv, new char[]{','}, false, 0);
            ArrayList values = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String value = StringUtils.trimToNull(part);
                if (value != null) {
                    values.add(value);
                }
            }
            directors = CollectionsKt.optimizeReadOnlyList(values);
        }
        epg3.directors = directors;
        EpgProgram epg4 = result.info;
        String directorCsv = StringUtils.trimToNull(data.directorCsv);
        List countries;
        if (directorCsv == null) {
            countries = null;
        } else {
            // directorCsv fills countries, split in the same way.
            Iterable parts = StringsKt.split(directorCsv, new char[]{','}, false, 0);
            ArrayList values = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String value = StringUtils.trimToNull(part);
                if (value != null) {
                    values.add(value);
                }
            }
            countries = CollectionsKt.optimizeReadOnlyList(values);
        }
        epg4.countries = countries;
        // The year text is parsed with parseIntOr, with 0 as the default.
        result.info.year = StringUtils.parseIntOr(StringUtils.trimToNull(data.yearText), 0);
        // A null sortRank is stored as cacheIndex 0.
        result.info.cacheIndex = data.sortRank != null ? data.sortRank.intValue() : 0;
        // minutes to milliseconds
        result.info.endTime = StringUtils.parseIntOr(StringUtils.trimToNull(data.durationMinutes), 0) * 60000L;
        EpgProgram epg5 = result.info;
        String ageRaw = StringUtils.trimToNull(data.releaseYear);
        // releaseYear fills ageRating from the text before the first '+', so "16+" gives 16 and
        // text without a '+' is parsed whole.
        epg5.ageRating = StringUtils.parseIntOr(ageRaw != null ? StringsKt.substringBefore(ageRaw, '+', ageRaw) : null, 0);
        // Rating text is parsed as a double, with 0.0 as the default.
        result.info.score = StringUtils.parseDoubleOr(StringUtils.trimToNull(data.ratingText), 0.0);
    }

    /**
     * Returns the trimmed value of the first entry; a null list, an empty list or a blank first
     * value all give the empty string.
     */
    public final String firstText(List<TitleEntry> list) {
        if (list != null) {
            TitleEntry it = CollectionsKt.firstOrNull(list);
            if (it != null) {
                String trimmed = StringUtils.trimToNull(it.value);
                return trimmed == null ? "" : trimmed;
            }
        }
        return "";
    }

}
