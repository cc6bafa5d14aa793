/*
 * Stateless singleton predicate over VodItem that keeps an item unless it is a Show, a
 * DeferredGroup or of a hidden category type. The type test applies to items without an expiry and
 * to items whose expiry has passed.
 */
package app.catalog;

import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.media.parse.VodItem;
import app.playback.TimeMath;
import app.config.CrashReporter;

public final class ChannelVisibilityFilter extends Lambda implements Function1 {
    public static final ChannelVisibilityFilter INSTANCE = new ChannelVisibilityFilter();

    public ChannelVisibilityFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        VodItem item = (VodItem) obj;
        // Read as seconds; a value at or below zero means no expiry and goes straight to the type
        // test.
        int expiry = item.info.timestamp;
        boolean isValid = true;

        // Items with an expiry that has not yet passed stay visible regardless of their type
        if (expiry > 0) {
            // The long cast before multiplying by 1000 keeps the product from overflowing int, and
            // the current time is shifted by CrashReporter.clockOffset, as in StartupTask's stored
            // deadlines.
            if (TimeMath.offsetTime(14, (long) expiry * 1000L) < System.currentTimeMillis() + CrashReporter.clockOffset) {
                CategoryType type = item.kind;
                if (type != CategoryType.Show && type != CategoryType.DeferredGroup && !type.hidden) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            }
        } else {
            CategoryType type = item.kind;
            if (type != CategoryType.Show && type != CategoryType.DeferredGroup && !type.hidden) {
                isValid = true;
            } else {
                isValid = false;
            }
        }

        return isValid;
    }
}
