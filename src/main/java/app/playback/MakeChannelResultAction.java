/*
 * A supplier that returns the stored category paired with a null channel, i.e. a (category,
 * channel) result with no channel chosen. Each call builds a new Pair.
 */
package app.playback;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MakeChannelResultAction extends Lambda implements Function0 {
    public final Category category;

    @Override // app.functions.Function0
    public Object invoke() {
        Category category = this.category;
        return new Pair<>(category, null);
    }

    public MakeChannelResultAction(Category category) {
        super(0);
        this.category = category;
    }
}
