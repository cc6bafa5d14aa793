/*
 * Holds a feed's lazily loaded content; the load runs when content's value is first read.
 */
package app.feed;

import kotlin.Lazy;

/** A feed whose content is loaded on first read (RefreshRunnable forces the load). */
public final class FeedResult {
    public final Lazy<?> content;

    public FeedResult(Lazy<?> content) {
        this.content = content;
    }
}
