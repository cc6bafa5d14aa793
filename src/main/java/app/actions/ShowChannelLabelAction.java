/*
 * Writes one metadata entry to the response cache: an empty string when hasNoName is set,
 * otherwise the category's name.
 */
package app.actions;

import app.channel.Category;
import app.storage.ResponseCache;
import app.strings.StringDecoder;

public final class ShowChannelLabelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean hasNoName;
    public final Category channel;

    public ShowChannelLabelAction(boolean hasNoName, Category channel) {
        super(0);
        this.hasNoName = hasNoName;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        // When hasNoName is true the category is never read, so its name plays no part in that
        // case.
        if (this.hasNoName) {
            ResponseCache.INSTANCE.writeMeta(StringDecoder.decode(-183822648326556L), "");
        } else {
            ResponseCache.INSTANCE.writeMeta(StringDecoder.decode(-183805468457372L), this.channel.name);
        }
        return kotlin.Unit.INSTANCE;
    }
}
