/*
 * Holds a programme's title, episode data, channel key and start and end seconds. They come either
 * from an EpgProgram or directly for a placeholder, and are converted for callers that expect
 * milliseconds. Many getters are aliases: all the time getters derive from start and end, and
 * getSource, getArchiveTime, getKey and getTags all return toEpgProgram. Status checks combine
 * kind, the times and the clock corrected by CrashReporter.clockOffset. Only the guide-entry
 * constructor fills subtitle, season, episode and kind.
 */
package app.channel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.epg2.EpgProgram;
import app.provider.ShareMaps;
import kotlin.Lazy;
import studio.daldefen.ottnavigator.utils.Sorter;

/**
 * One programme of a channel as the lists and the player show it: built from its guide entry, or
 * a placeholder with a title and a time window (kind 6 when there is no guide data). Times are
 * kept in whole seconds; the time getters return milliseconds.
 */
public class Program implements Serializable, Comparable<Object> {

    public String title;
    /** The title after TitleParser took the episode markers out; null when nothing changed. */
    public String parsedTitle;
    public String subtitle;
    public int season;
    public int episode;

    /** 6 marks a placeholder made without guide data. */
    public int kind;
    /** The content type TitleParser found (1 film, 2 series...), 0 when unknown. */
    public int type;
    public int formatId;

    /** The key of the channel the programme belongs to. */
    public final String channelKey;
    public final String channelId;
    public final String key;

    /** Start and end in epoch seconds. */
    public final int start;
    public final int end;
    public final int startTime;
    public final int endTime;
    public final int startSec;

    /** The guide entry; null for a placeholder until one is looked up. */
    public EpgProgram epg;

    /** The guide entry's place in its list, which tells apart entries of the same show. */
    public final int index;

    public Program(EpgProgram epg) {
        // Milliseconds become whole seconds by truncating division, so 5999 ms stores 5; the int
        // cast holds epoch seconds only up to 2147483647.
        this(epg.title, (int) (epg.startTime / 1000L), (int) (epg.endTime / 1000L), epg.channelId, epg);
        this.subtitle = epg.subtitle;
        this.season = epg.season;
        this.episode = epg.episode;
        // kind is set only here; the public placeholder constructor leaves it 0, so a placeholder
        // reports hasNoEpg only after a caller sets kind to 6.
        this.kind = kindOf(epg);
    }

    public Program(String title, int start, int end, String channelKey) {
        this(title, start, end, channelKey, null);
    }

    private Program(String title, int start, int end, String channelKey, EpgProgram epg) {
        this.title = title;
        this.channelKey = channelKey;
        // channelKey, channelId and key always hold the same value, as do start, startTime and
        // startSec, and end and endTime.
        this.channelId = channelKey;
        this.key = channelKey;
        this.start = start;
        this.end = end;
        this.startTime = start;
        this.endTime = end;
        this.startSec = start;
        this.epg = epg;
        // A placeholder gets index 0.
        this.index = epg == null ? 0 : epg.cacheIndex;
    }

    /**
     * The content kind (1 film, 2 series, 3 other show...) that TitleParser recorded among the
     * entry's categories by its kind name; 0 when none is there.
     */
    private static int kindOf(EpgProgram epg) {
        List<String> categories = epg.getCategories();
        if (categories.isEmpty()) {
            return 0;
        }
        // formatNames is searched before formatLabels, and within a map the first entry, in
        // iteration order, whose value is among the categories wins.
        for (Lazy<Map<Integer, String>> names : Arrays.asList(ShareMaps.formatNames, ShareMaps.formatLabels)) {
            for (Map.Entry<Integer, String> name : names.getValue().entrySet()) {
                if (categories.contains(name.getValue())) {
                    return name.getKey();
                }
            }
        }
        return 0;
    }

    // ── Title ───────────────────────────────────────────────────────────────

    public final String getTitle() {
        // A set parsedTitle always takes precedence, so display and toString show the cleaned
        // title while toEpgProgram copies the raw one.
        return parsedTitle != null ? parsedTitle : title;
    }

    public final String getName() {
        return getTitle();
    }

    public final String title() {
        return getTitle();
    }

    /** The guide entry's genre text, if there is one. */
    public final String getCategory() {
        return epg == null ? null : epg.getGroup();
    }

    /** The guide entry's description; empty when there is none (the HUD flattens it as it is). */
    public final String getDescription() {
        String description = epg == null ? null : epg.getDescription();
        return description == null ? "" : description;
    }

    // ── Times in milliseconds ───────────────────────────────────────────────

    public final long getStart() {
        // The long literal widens start before the multiplication, so the result cannot overflow
        // int: start 3600 gives 3600000.
        return start * 1000L;
    }

    public final long getStartTime() {
        return getStart();
    }

    public final long startTime() {
        return getStart();
    }

    public final long start() {
        return getStart();
    }

    public final long getStartMs() {
        return getStart();
    }

    public final long getTimestamp() {
        return getStart();
    }

    /** Playback positions within the programme are counted from its start. */
    public final long getOffset() {
        return getStart();
    }

    public final long getEnd() {
        return end * 1000L;
    }

    public final long getEndTime() {
        return getEnd();
    }

    public final long endTime() {
        return getEnd();
    }

    public final long end() {
        return getEnd();
    }

    public final long getEndMs() {
        return getEnd();
    }

    /** Length in seconds. */
    public final long getDuration() {
        // The cast widens before subtracting; an end before the start gives a negative length.
        return (long) end - start;
    }

    public final long duration() {
        return getDuration();
    }

    public final long getDurationMs() {
        // Example: a 10:00 to 10:45 window is 2700 s, so 2700000 ms.
        return getDuration() * 1000L;
    }

    /** How long the programme stays current after its start, in milliseconds. */
    public final long getExpiration() {
        return getDurationMs();
    }

    // ── State ───────────────────────────────────────────────────────────────

    public final boolean hasNoEpg() {
        return kind == 6;
    }

    /** A placeholder has no real time window, so no progress is shown for it. */
    public final boolean isNotTimed() {
        // An end equal to the start also counts, so a zero-length window shows no progress either.
        return hasNoEpg() || end <= start;
    }

    public final boolean isEmpty() {
        return hasNoEpg();
    }

    /** True once the programme has ended, by the corrected clock. */
    public final boolean isFinished() {
        // The offset is added to the device time, so a positive clockOffset makes programmes count
        // as finished earlier.
        return getEnd() < System.currentTimeMillis() + app.config.CrashReporter.clockOffset;
    }

    /** A programme that carries its own guide entry (a past show played from the archive). */
    public final boolean isArchive() {
        // A placeholder without a guide entry is never archive, even once its end has passed.
        return epg != null && isFinished();
    }

    // ── Guide entry ─────────────────────────────────────────────────────────

    public final EpgProgram getEpg() {
        return epg;
    }

    public final EpgProgram getEpgProgram() {
        return epg;
    }

    public final EpgProgram getSource() {
        return toEpgProgram();
    }

    /** The guide entry, or one made from this placeholder's title and times. */
    public final EpgProgram toEpgProgram() {
        if (epg != null) {
            return epg;
        }
        // The made entry is not stored in epg, so each call builds a fresh one and getEpg stays
        // null.
        EpgProgram made = new EpgProgram(getStart(), getEnd(), channelKey);
        made.title = title;
        made.subtitle = subtitle;
        made.season = season;
        made.episode = episode;
        return made;
    }

    public final EpgProgram getArchiveTime() {
        return toEpgProgram();
    }

    public final EpgProgram getKey() {
        return toEpgProgram();
    }

    public final EpgProgram getTags() {
        return toEpgProgram();
    }

    /** The channel key, which the channel widget opens. */
    public final String getEpgId() {
        return channelKey;
    }

    /** Stable per programme: channel key and start. */
    public final String getId() {
        // Example: channel "ch7" starting at 3600 gives "ch7@3600".
        return channelKey + '@' + start;
    }

    @Override
    public int compareTo(Object other) {
        // Ordering is left entirely to Sorter.compareFiles.
        return Sorter.instance.compareFiles(this, other);
    }

    @Override
    public String toString() {
        return "Program(" + getTitle() + " " + channelKey + " " + start + "-" + end + " kind " + kind + ")";
    }

    public final String description() {
        return getDescription();
    }
}
