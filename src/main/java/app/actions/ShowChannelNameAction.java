/*
 * Writes a single metadata value to the response cache, choosing by hasNoName between an empty
 * string and the category's name.
 */
package app.actions;

import app.channel.Category;
import app.storage.ResponseCache;
import app.strings.StringDecoder;

public final class ShowChannelNameAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean hasNoName;
    public final Category channel;

    public ShowChannelNameAction(boolean hasNoName, Category channel) {
        super(0);
        this.hasNoName = hasNoName;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        // Each branch passes its own key constant to writeMeta, and only the second branch reads
        // the category.
        if (this.hasNoName) {
            ResponseCache.INSTANCE.writeMeta(StringDecoder.decode(-188641601632668L), "");
        } else {
            ResponseCache.INSTANCE.writeMeta(StringDecoder.decode(-188624421763484L), this.channel.name);
        }
        return kotlin.Unit.INSTANCE;
    }
}
