/*
 * Holds one node of a VOD tree: its kind, a parent link, guide data in info, children and string
 * attributes. applyTitleParts rewrites info.title in place, taking season, episode, year and
 * subtitle out of a release-style name, and titleChanged just runs it. setTitle stores a title
 * without parsing it. ancestors, path and toString walk the parent chain through
 * ItemMenu.anyInChain, using a callback that pushes to the front of a LinkedList. Copies from
 * copyWithParent share info and attributes with their source.
 */
package app.media.parse;

import app.actions.ItemMenu;
import app.channel.CategoryType;
import app.channel.ChannelProvider;
import app.epg2.EpgProgram;
import app.provider.IconCategory;
import app.settings2.ConfigKeys;
import app.settings2.TimeFormatter;
import app.lazy.TextUtilsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import studio.daldefen.ottnavigator.utils.Sorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VodItem implements Comparable<Object> {
    public int sortOrder;
    public int sourceType;
    /**
     * Transient, like cachedData, so Java serialization and serializers that honor transient leave
     * it out, and a deserialized item has it null.
     */
    public transient net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon;
    public String backgroundUrl;
    public String description;
    public Object payload;
    public transient Object cachedData;
    public String imageUrl;
    public boolean hidden;
    public boolean adult;
    /**
     * Stays null until putAttribute first stores a value; getHeaders and getExtras both return
     * this same map.
     */
    public Map<String, String> attributes;
    public int version;
    public VodItem parent;
    public CategoryType kind;
    public EpgProgram info;
    /**
     * Iterators see a snapshot, so children can be added while another thread iterates, with no
     * ConcurrentModificationException; each add copies the array.
     */
    public final CopyOnWriteArrayList<VodItem> children;
    public long expiresAt;

    public VodItem(VodItem parent, CategoryType kind) {
        this.parent = parent;
        this.kind = kind;
        this.info = new EpgProgram();
        this.children = new CopyOnWriteArrayList<>();
        this.expiresAt = Long.MAX_VALUE;
    }

    /**
     * Shares info, attributes and payload by reference rather than copying them, so edits through
     * the copy show in the original. The copy starts with no children, background, hidden or adult
     * flags.
     */
    public final VodItem copyWithParent(VodItem parent) {
        VodItem copy = new VodItem(parent, this.kind);
        // The same object, not a copy, so applyTitleParts or setTitle on the copy also changes the
        // source's title.
        copy.info = this.info;
        copy.sortOrder = this.sortOrder;
        copy.sourceType = this.sourceType;
        copy.icon = this.icon;
        copy.description = this.description;
        copy.payload = this.payload;
        copy.cachedData = this.cachedData;
        copy.imageUrl = this.imageUrl;
        copy.expiresAt = this.expiresAt;
        copy.attributes = this.attributes;
        return copy;
    }

    public final String path() {
        Iterable iterable = ancestors();
        Collection c = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (VodItem item : (Iterable<VodItem>) iterable) {
            c.add(item.info.title);
        }
        String str = this.info.title;
        // With root-first ancestors Movies and Action and this title Heat, the result is
        // "Movies/Action/Heat"; a root item yields just its own title.
        return CollectionsKt.joinToString(CollectionsKt.plus(c, str), "/", "", "", -1,
                "...", null);
    }

    @Override
    public int compareTo(Object o) {
        return Sorter.instance.compareItems(this, o);
    }

    /** Re-reads the title parts after the title changed (applyTitleParts). */
    public final void titleChanged() {
        applyTitleParts();
    }

    /** The item's children. */
    public final List<VodItem> children() {
        return children;
    }

    /** The ancestors, root first, as the path shown over a description. */
    public final List<VodItem> getPathSegments() {
        return ancestors();
    }

    /** The ancestors, root first (ancestors). */
    public final List<VodItem> getAncestors() {
        return ancestors();
    }

    // Splits the raw title into name, season/episode markers, year and subtitle.
    public final void applyTitleParts() {
        String rawTitle = this.info.title;
        // Dots and underscores become spaces before hyphens become underscores; in the other
        // order, the new underscores would also turn into spaces.
        String text = StringsKt.replace(rawTitle, '.', ' ', false);
        text = StringsKt.replace(text, '_', ' ', false);
        text = StringsKt.replace(text, '-', '_', false);
        StringBuilder stringBuilder = new StringBuilder(50);
        StringBuilder stringBuilder1 = new StringBuilder(50);
        ArrayList<String> outList = new ArrayList<>(5);
        // outList entry 0 is the only part scanned word by word, and later entries are checked
        // only for a year. get(0) requires splitBracketed to add at least one entry.
        TextUtilsKt.splitBracketed(text, outList);
        ArrayList<String> outList1 = new ArrayList<>();
        TextUtilsKt.splitOnPunctuation(outList.get(0), outList1);
        // Set once a season or episode marker appears after the first word. From then on, words
        // that follow a non-empty title go to the subtitle: the words Show, S01E02, Pilot give
        // title Show, season 1, episode 2, subtitle Pilot, while S01E02, Pilot give title Pilot.
        boolean afterMarker = false;
        int lastIndex = outList1.size() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            String word = outList1.get(index);
            // Words in the supportedLanguages set are dropped; each is lowercased in the default
            // locale before the check.
            if (((Set) ((Lazy) ConfigKeys.supportedLanguages).getValue()).contains(
                    word.length() == 0 ? word : word.toLowerCase(Locale.getDefault()))) {
                continue;
            }
            int length = word.length();
            // Only 4 or 5 characters qualify, so "720p" and "1080i" are tested but "10p" is not.
            // "Hoop" passes this test, then fails the digit loop and is kept.
            if (4 <= length && length <= 5
                    && ArraysKt.contains(PrefixChars.prefixChars, StringsKt.lastOrNull(word))) {
                CharSequence clipped = StringsKt.take(word, word.length() - 1);
                boolean allDigits = true;
                for (int i = 0; i < clipped.length(); i++) {
                    char charAt = clipped.charAt(i);
                    if ('0' <= charAt && charAt <= '9') {
                        continue;
                    }
                    allDigits = false;
                    break;
                }
                // Digits followed by p/P/i/I are dropped from the title.
                if (allDigits) {
                    continue;
                }
            }
            if (word.length() == 3 && Character.toLowerCase(word.charAt(0)) == 's' &&
                    TextUtilsKt.isDigit(word.charAt(1)) && TextUtilsKt.isDigit(word.charAt(2))) {
                this.info.season = TextUtilsKt.parseIntOrDefault(word.substring(1, word.length()), 0);
                if (index > 0) {
                    afterMarker = true;
                }
            }
            else if (word.length() == 3 && Character.toLowerCase(word.charAt(0)) == 'e' &&
                    TextUtilsKt.isDigit(word.charAt(1)) && TextUtilsKt.isDigit(word.charAt(2))) {
                this.info.episode = TextUtilsKt.parseIntOrDefault(word.substring(1, word.length()), 0);
                if (index > 0) {
                    afterMarker = true;
                }
            }
            else if (word.length() == 6 && Character.toLowerCase(word.charAt(0)) == 's' &&
                    Character.toLowerCase(word.charAt(3)) == 'e' && TextUtilsKt.isDigit(word.charAt(1)) &&
                    TextUtilsKt.isDigit(word.charAt(4))) {
                // Only positions 1 and 4 are tested for digits here, and 0 is the default when a
                // two-character slice does not parse; "s01e12" gives season 1, episode 12.
                this.info.season = TextUtilsKt.parseIntOrDefault(word.substring(1, 3), 0);
                this.info.episode = TextUtilsKt.parseIntOrDefault(word.substring(4, 6), 0);
                if (index > 0) {
                    afterMarker = true;
                }
            }
            else if ((word.length() == 9 && word.charAt(0) == 's') && (word.charAt(3) == 'e' &&
                    word.charAt(6) == 'e') && TextUtilsKt.isDigit(word.charAt(1)) &&
                    TextUtilsKt.isDigit(word.charAt(2)) && (TextUtilsKt.isDigit(word.charAt(4)) &&
                    TextUtilsKt.isDigit(word.charAt(5))) && (TextUtilsKt.isDigit(word.charAt(7)) &&
                    TextUtilsKt.isDigit(word.charAt(8)))) {
                // Matches only a lowercase s and e. For example "s01e02e03" gives season 1,
                // episode 2, and appends "e02e03" to subtitle. A subtitle built from words at the
                // end replaces it.
                this.info.season = TextUtilsKt.parseIntOrDefault(word.substring(1, 3), 0);
                this.info.episode = TextUtilsKt.parseIntOrDefault(word.substring(4, 6), 0);
                this.info.subtitle = Intrinsics.stringPlus(this.info.subtitle, word.substring(3));
                if (index > 0) {
                    afterMarker = true;
                }
            }
            else {
                int yearTry;
                // A year needs a non-empty title before it and a position after the first word. So
                // "Heat 1995" sets the year if isValidYear accepts it, while a lone "1917" stays
                // as the title.
                if (index > 0 && stringBuilder.length() > 0 && word.length() == 4 && TextUtilsKt.isAllDigits(word)
                        && TimeFormatter.isValidYear(yearTry = TextUtilsKt.parseIntOrDefault(word, 0))) {
                    this.info.year = yearTry;
                }
                else if (stringBuilder.length() > 0 && afterMarker) {
                    if (stringBuilder1.length() > 0) {
                        stringBuilder1.append(' ');
                    }
                    stringBuilder1.append(word);
                }
                else {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(' ');
                    }
                    stringBuilder.append(word);
                }
            }
        }
        int subtitleSize = outList.size();
        // Starts at 1 to skip the main text. Only parts of exactly four digits that isValidYear
        // accepts are used, and a later one overrides an earlier year.
        for (int index2 = 1; index2 < subtitleSize; ++index2) {
            String part = outList.get(index2);
            if (part.length() == 4 && TextUtilsKt.isAllDigits(part)) {
                int yearTry = TextUtilsKt.parseIntOrDefault(part, 0);
                if (TimeFormatter.isValidYear(yearTry)) {
                    this.info.year = yearTry;
                }
            }
        }
        // Always overwritten, so a name made only of dropped words leaves an empty title.
        this.info.title = stringBuilder.toString();
        if (stringBuilder1.length() > 0) {
            this.info.subtitle = stringBuilder1.toString();
        }
    }

    public final void putAttribute(String key, String value) {
        // Removing a key from a map that was never created does nothing and allocates nothing. A
        // non-null value creates the HashMap on first use, and a null value removes the key.
        if (value == null && this.attributes == null) {
            return;
        }
        if (this.attributes == null) {
            this.attributes = new HashMap();
        }
        if (value == null) {
            Map<String, String> attrs = this.attributes;
            if (attrs != null) {
                attrs.remove(key);
            }
        }
        else {
            Map<String, String> attrs = this.attributes;
            if (attrs != null) {
                attrs.put(key, value);
            }
        }
    }

    public final void setTitle(String title) {
        this.info.title = title;
        // Only Group items are checked, by looking up the title with
        // ChannelProvider.Companion.find. adult is only ever set here, never cleared.
        if (this.kind == CategoryType.Group) {
            ChannelProvider provider = ChannelProvider.Companion.find(title);
            if ((provider == null ?
                    null : provider.category) == IconCategory.Adult) {
                this.adult = true;
            }
        }
    }

    public final List<VodItem> ancestors() {
        // UniqueAddAction pushes each item it is handed to the front, so items visited later come
        // earlier, and it returns true instead of adding when the item is already present. The
        // walk starts at parent, so this item is not in the list.
        List output = new LinkedList();
        ItemMenu.instance.anyInChain(this.parent, new UniqueAddAction(
                (LinkedList<VodItem>) output));
        return output;
    }

    @Override
    public String toString() {
        Object output = new LinkedList();
        ItemMenu.instance.anyInChain(this.parent, new NameCollector((LinkedList<String>) output));
        // NameCollector does no duplicate check. With no description, the child count is used: an
        // item Action under a root Movies with three children ends in " Movies/Action - 3
        // children", and a root item ends in " /Action - ...".
        StringBuilder stringBuilder = new StringBuilder().append("Vod").append(this.kind)
                .append(' ').append(CollectionsKt.joinToString(
                        (LinkedList<String>) output, "/", "", "", -1, "...", null)).append('/')
                .append(this.info.title).append(" - ");
        String description = this.description;
        int value;
        if (description == null) {
            int size = this.children.size();
            value = size;
            description = value + " children";
        }
        return stringBuilder.append(description).toString();
    }

    /** The item's request headers ("ua", "ref"), kept with its attributes; may be null. */
    public final Map<String, String> getHeaders() {
        return attributes;
    }

    /** The item's guide data, as Kotlin callers read it (item.program). */
    public final EpgProgram getProgram() {
        return info;
    }

    /** The item's extra attributes (e.g. "bdi", the backdrop image), as item.extras. */
    public final Map<String, String> getExtras() {
        return attributes;
    }
}
