/*
 * Wraps an IconCategory as the starting kind of a new group. fromTitle runs ChannelProvider's word
 * match on the title and wraps the matched kind's icon category. It returns null when the title is
 * null or no word matches.
 */
package app.channel;

import app.provider.IconCategory;

/** The icon category a new playlist group starts with, found from its title by ChannelProvider. */
public final class CategoryPreset {

    /**
     * A shared preset for adult groups; fromTitle builds a new instance on each call, so compare
     * kind rather than identity.
     */
    public static final CategoryPreset ADULT = new CategoryPreset(IconCategory.Adult);

    public final IconCategory kind;

    public CategoryPreset(IconCategory kind) {
        this.kind = kind;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /** The preset for the kind the title names, or null when it names none. */
        public CategoryPreset fromTitle(String title) {
            ChannelProvider provider = ChannelProvider.Companion.find(title);
            return provider == null ? null : new CategoryPreset(provider.iconCategory);
        }
    }
}
