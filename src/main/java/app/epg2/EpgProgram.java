/*
 * Holds one programme-guide entry: a channel, start and end times in milliseconds, a title, and
 * optional details such as subtitle, season, episode, lists of people, score and icon, plus fields
 * used by the catalog. Nullable fields are read through accessors that return "" or an empty list
 * in place of null, and displayTitle and toString build their text from these fields.
 * appendIfAbsent and appendMissing never change the lists passed in: they return a new list, the
 * same list, or null, so callers must store the returned value. copyShifted builds a copy that is
 * moved in time or onto another channel.
 */
package app.epg2;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class EpgProgram implements java.io.Serializable {

    /**
     * These defaults keep title and channelId non-null when the no-argument constructor is used;
     * the timed constructor sets channelId to its argument, which may be null.
     */
    public String title      = "";
    public String channelId  = "_";
    /**
     * Both times are epoch milliseconds: toString formats startTime as a date, and EpgProgramCodec
     * divides both by 1000 when writing.
     */
    public long startTime, endTime;

    /**
     * categories and directors, like actors and countries below, may be null. Read them through
     * the get accessors, which return an empty list instead.
     */
    public List<String> categories;
    public List<String> directors;

    public EpgProgram() {}

    public EpgProgram(long startTime, long endTime, String channelId) {
        this.startTime = startTime;
        this.endTime   = endTime;
        this.channelId = channelId;
    }

    // ── Nullable accessors ──────────────────────────────────────────────────

    public final String getGroup() {
        if (group == null) return "";
        return group;
    }

    public final List<String> getCategories() {
        // The fallback is Kotlin's read-only empty list, so callers must not add to what these
        // accessors return. A non-null field is returned as the live list.
        if (categories == null) return CollectionsKt.emptyList();
        return categories;
    }

    public final List<String> getActors() {
        if (actors == null) return CollectionsKt.emptyList();
        return actors;
    }

    public final List<String> getCountries() {
        if (countries == null) return CollectionsKt.emptyList();
        return countries;
    }

    public final List<String> getDirectors() {
        if (directors == null) return CollectionsKt.emptyList();
        return directors;
    }

    /**
     * Math.abs keeps the result non-negative when endTime is before startTime: a start of 10,000
     * and an end of 4,000 give 6,000 ms.
     */
    public final long getDuration() { return Math.abs(endTime - startTime); }

    // ── Formatting ──────────────────────────────────────────────────────────

    public final String displayTitle() {
        // Example: title "News", subtitle "Late", season 2 and episode 5 give "News — Late  №2.5".
        // With only episode 5 the suffix is "  №5". Zero or negative numbers add nothing.
        String currentTitle = title;
        if (subtitle != null) {
            currentTitle = currentTitle + " — " + subtitle;
        }

        if (season > 0 && episode > 0) {
            currentTitle = currentTitle + "  №" + season + "." + episode;
        } else if (season > 0) {
            currentTitle = currentTitle + "  №" + season;
        } else if (episode > 0) {
            currentTitle = currentTitle + "  №" + episode;
        }

        return currentTitle;
    }

    @Override
    public String toString() {
        // The start is formatted with the default locale and time zone, and the duration is shown
        // in whole minutes, so 5,400,000 ms prints as +90m. A null subtitle prints as nothing, but
        // a null title prints as "null".
        return "Epg(" + title + "; " + season + "." + episode + "-" + (subtitle == null ? "" : subtitle) + ") [" + new SimpleDateFormat("MMM-dd HH:mm", Locale.getDefault()).format(startTime) + "+" + (getDuration() / 60000L) + "m]";
    }

    // ── Merge/copy helpers ──────────────────────────────────────────────────

    public final List<String> appendIfAbsent(List<String> source, String value) {
        // A null or empty source yields an immutable one-element list, so a later add on the
        // result throws.
        if (source == null || source.isEmpty()) {
            return Collections.singletonList(value);
        } else {
            for (String i : source) {
                // The match ignores case, so "Drama" is not appended when "drama" is already
                // present; in that case the source list itself is returned.
                if (kotlin.text.StringsKt.equals(i, value, true)) {
                    return source;
                }
            }
            // Otherwise the value is added to the end of a fresh copy, and the source list stays
            // unchanged.
            ArrayList<String> copy = new ArrayList<>(source);
            copy.add(value);
            return copy;
        }
    }

    public final List<String> appendMissing(List<String> current, List<String> incoming) {
        // A null result means there is nothing to add, and the caller keeps its current list.
        if ((incoming == null) || incoming.isEmpty()) {
            return null;
        } else if ((current == null) || current.isEmpty()) {
            // The incoming list itself is returned, not a copy, so both places then share one
            // list.
            return incoming;
        } else if (current.containsAll(incoming)) {
            return null;
        } else {
            List<String> merged = new ArrayList<>(current.size() + incoming.size());
            merged.addAll(current);

            List<String> toAdd = new ArrayList<>();
            // Each candidate is checked only against current, because merged grows only after the
            // loop: current [a] and incoming [b, b] give [a, b, b].
            for (String candidate : incoming) if (!merged.contains(candidate)) {
                toAdd.add(candidate);
            }
            merged.addAll(toAdd);
            return merged;
        }
    }

    public final boolean sameElements(List<String> a, List<String> b) {
        // Two null lists count as equal. A null list never equals a non-null one, even an empty
        // one.
        if (a == null) return b == null;
        if (b == null) return false;

        if (a.size() != b.size()) return false;

        // Two empty lists reach here with equal sizes, skip the check, and compare equal.
        if (!a.isEmpty()) {
            // [a, a, b] against [a, b, b] passes this check because only containment is tested,
            // not counts.
            if (!a.containsAll(b) || !b.containsAll(a)) {
                return false;
            }
        }

        return true;
    }

    public String group;
    public List<String> actors;

    public int year, season, episode;
    public String subtitle;

    public List<String> countries;
    public int ageRating;
    public String iconUrl;

    public double score;

    /**
     * transient keeps this value out of Java serialization, so a deserialized programme has
     * cacheIndex 0.
     */
    public transient int cacheIndex;

    // Bit 1 of defaultsMask drops channelId, bit 2 drops deltaHours; a null
    // channelId keeps the source's, a null deltaHours keeps the times.
    public static EpgProgram copyShifted(EpgProgram source, String channelId, Integer deltaHours, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            channelId = null;
        }
        if ((defaultsMask & 2) != 0) {
            deltaHours = null;
        }
        // A null source throws NullPointerException here, before any copy is built.
        Objects.requireNonNull(source);
        // deltaHours may be negative. A value of 3 gives a shift of 10,800,000 ms, added to both
        // times, so the duration does not change.
        long shift = deltaHours != null ? (long) (deltaHours.doubleValue() * 3600000L) : 0L;
        EpgProgram copy = new EpgProgram(
                source.startTime + shift,
                source.endTime   + shift,
                channelId != null ? channelId : source.channelId
        );
        copy.title          = source.title;
        // These fields are copied through the accessors, so a null group becomes "" and null lists
        // become empty lists. Non-null lists are shared with the source, not copied.
        copy.group          = source.getGroup();
        copy.categories     = source.getCategories();
        copy.actors         = source.getActors();
        copy.directors      = source.getDirectors();
        copy.year           = source.year;
        copy.season         = source.season;
        copy.episode        = source.episode;
        copy.subtitle       = source.subtitle;
        copy.countries      = source.getCountries();
        copy.ageRating      = source.ageRating;
        copy.iconUrl        = source.iconUrl;
        copy.score          = source.score;

        // description, archiveDay, timestamp and cacheIndex are not copied and keep their default
        // values in the copy.
        return copy;
    }

    // ── Catalog (VOD) use ───────────────────────────────────────────────────

    public String description;
    /** Archive depth in days that the programme was watched with (recent-archive entries); 0 when unknown. */
    public int archiveDay;

    /** When a catalog item was added, in epoch seconds; 0 when unknown. */
    public int timestamp;

    public final String getTitle() { return title; }

    /** Kotlin callers read the start (milliseconds) as start. */
    public final long getStart() { return startTime; }

    /** Kotlin callers read the title as name. */
    public final String getName() { return title; }

    /** Catalog items are identified, and kept in favorites, by their title. */
    public final String getId() { return title; }

    /**
     * This may return null, because description has no default and neither the constructors nor
     * copyShifted set it.
     */
    public final String getDescription() { return description; }

    // Kotlin callers read these as properties: the poster is the icon, the rating is the score
    // and the episode name is the subtitle.

    public final String getPosterUrl() { return iconUrl; }

    /**
     * This returns the raw double score, the same value EpgProgramCodec packs.
     */
    public final double getRating() { return score; }

    public final String getEpisodeName() { return subtitle; }

    public final List<String> categories() { return getCategories(); }

    public final String displayName() { return displayTitle(); }

    /**
     * Returns the same text as displayTitle and displayName.
     */
    public final String buildMetadata() { return displayTitle(); }

    /**
     * Returns the directors list, not a separate list of tags; it is empty when directors is null.
     */
    public final List<String> getTags() { return getDirectors(); }

    /**
     * appendValue and mergeLists follow exactly the return rules of appendIfAbsent and
     * appendMissing.
     */
    public final List<String> appendValue(List<String> source, String value) { return appendIfAbsent(source, value); }

    public final List<String> mergeLists(List<String> current, List<String> incoming) { return appendMissing(current, incoming); }

    public final List<String> actors() { return getActors(); }

    public final List<String> directors() { return getDirectors(); }
}
