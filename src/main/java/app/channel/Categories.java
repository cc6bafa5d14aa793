/*
 * Gives the favorites category to callers that look it up here; it is the very Lazy held in
 * ChannelDefaults.favoritesCategory.
 */
package app.channel;

import kotlin.Lazy;

/** The system categories under the name ChannelCache uses; they are built by ChannelDefaults. */
public final class Categories {

    public static final Lazy<Category> favorites = ChannelDefaults.favoritesCategory;

    private Categories() {
    }
}
