/*
 * Assigns an icon category to a category. The stored category meta is updated through a
 * SetTypeNameAction carrying the config, then the in-memory Category field is set to the same
 * value, and finally the optional onDone callback runs.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Category;
import app.provider.IconCategory;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelConfigAssigner extends Lambda<Unit> implements Function0<Unit> {
    public final Category $channel;
    public final IconCategory $config;
    public final Function0<Unit> $onDone;

    public ChannelConfigAssigner(Category category, IconCategory iconCategory, Function0<Unit> function0) {
        super(0);
        this.$channel = category;
        this.$config = iconCategory;
        this.$onDone = function0;
    }

    @Override // functions.Function0
    public Unit invoke() {
        // The stored meta is updated before the in-memory field, and onDone runs only after both
        // are set.
        PlaybackManager.channelManager.getCategoryMeta(this.$channel).update(new SetTypeNameAction(this.$config));
        this.$channel.iconCategory = this.$config;
        Function0<Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
