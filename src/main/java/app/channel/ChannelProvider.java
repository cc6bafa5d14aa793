/*
 * Classifies a group title by substring match. find lowercases the title and walks the kinds in
 * declaration order, returning the first whose word list has a word contained in the title. Order
 * therefore settles ties: "Kids movie night" contains both "movie" and "kid", and MOVIES wins
 * because it is declared first. byName adds the GENERIC fallback, byType looks a kind up by icon
 * category, and title names the kind's groups.
 */
package app.channel;

import java.util.Locale;

import app.provider.IconCategory;

/**
 * The known kinds of channel group: a group title that contains one of a kind's words gets that
 * kind's icon category, and a kind gives the title used for its groups.
 */
public enum ChannelProvider {
    /**
     * GENERIC has no words, so find never returns it; it is reached only through the fallbacks in
     * byName and byType.
     */
    GENERIC(IconCategory.Generic, "Unsorted"),
    MOVIES(IconCategory.Movies, "Movies", "movie", "film", "cinema"),
    CHILDREN(IconCategory.Children, "Children", "child", "kid", "cartoon"),
    MUSIC(IconCategory.Music, "Music", "music"),
    ADULT(IconCategory.Adult, "Adult", "adult", "xxx", "18+"),
    /**
     * The stem "documentar" matches "Documentary" and "documentaries" once lowercased.
     */
    INFORMATION(IconCategory.Information, "Information", "info", "documentar"),
    SPORTS(IconCategory.Sports, "Sports", "sport"),
    FOREIGN(IconCategory.Foreign, "Foreign", "foreign", "international"),
    NEWS(IconCategory.News, "News", "news"),
    GAMES(IconCategory.Games, "Games", "game"),
    RADIO(IconCategory.Radio, "Radio", "radio");

    public final IconCategory iconCategory;
    public final IconCategory category;
    public final String title;
    private final String[] words;

    ChannelProvider(IconCategory iconCategory, String title, String... words) {
        this.iconCategory = iconCategory;
        this.category = iconCategory;
        this.title = title;
        this.words = words;
    }

    public IconCategory getType() {
        return iconCategory;
    }

    public String getDefaultValue() {
        return title;
    }

    public String displayName() {
        return title;
    }

    /** The kind whose words the title contains, ignoring case; GENERIC when none does. */
    public static ChannelProvider byName(String title) {
        ChannelProvider found = Companion.find(title);
        return found != null ? found : GENERIC;
    }

    /** The first kind with that icon category; GENERIC when there is none. */
    public static ChannelProvider byType(IconCategory type) {
        for (ChannelProvider provider : values()) {
            // Enum constants are singletons, so identity comparison is enough; a null type matches
            // no kind and yields GENERIC.
            if (provider.iconCategory == type) {
                return provider;
            }
        }
        return GENERIC;
    }

    public static final Companion Companion = new Companion();
    /**
     * Three names for the same finder object.
     */
    public static final Companion FINDER = Companion;
    public static final Companion REGISTRY = Companion;

    public static final class Companion {

        private Companion() {
        }

        /** The kind whose words the title contains, or null. */
        public ChannelProvider find(String title) {
            if (title == null) {
                return null;
            }
            // Locale.ROOT keeps lowercasing independent of the device language, so the words match
            // the same way everywhere.
            String lower = title.toLowerCase(Locale.ROOT);
            for (ChannelProvider provider : values()) {
                for (String word : provider.words) {
                    if (lower.contains(word)) {
                        return provider;
                    }
                }
            }
            return null;
        }
    }
}
