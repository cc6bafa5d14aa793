/*
 * Handles a category-and-channel choice. ProviderSelector may offer an alternative channel given
 * the current selection; if it does, the activity's channel switcher switches to it. Otherwise the
 * choice is forwarded to the callback stored in the ObjectRef.
 */
package app.player;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import app.lazy.Arrays2;
import app.playlist.ProviderSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeSelectAction extends Lambda implements Function2 {
    public final PlayerKeyHandler owner;
    public final ObjectRef<Function2<Category, Channel, Unit>> callback;

    @Override
    public Object invoke(Object first, Object second) {
        Category category = (Category)first;
        Channel channel = (Channel)second;
        PlayerKeyHandler handler = this.owner;
        Channel alternative = ProviderSelector.pickProvider(handler.activity, channel, Arrays2.listOf(handler.playerState.selection));
        if (alternative != null) {
            this.owner.activity.channelSwitcher.getValue().switchTo(alternative);
        } else {
            // The callback is read from the ObjectRef only when invoked, so it may be set after
            // this action is built.
            this.callback.element.invoke(category, channel);
        }

        return Unit.INSTANCE;
    }

    public ModeSelectAction(PlayerKeyHandler owner, ObjectRef<Function2<Category, Channel, Unit>> callback) {
        super(2);
        this.owner = owner;
        this.callback = callback;
    }
}
