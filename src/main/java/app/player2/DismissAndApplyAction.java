/*
 * Handles a channel choice from ChannelPickerDialog. It closes the owner's dialog first, then
 * passes the chosen channel and category to the owner's onChannelSelected handler, returning Unit
 * as Function2 requires.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.channel.Category;
import app.channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DismissAndApplyAction extends Lambda<Unit> implements Function2<Channel, Category, Unit> {
    public final ChannelPickerDialog owner;

    public DismissAndApplyAction(ChannelPickerDialog owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Channel selectedChannel, Category selectedCategory) {
        owner.dialog.dismiss();
        owner.onChannelSelected.invoke(selectedChannel, selectedCategory);
        return Unit.INSTANCE;
    }
}
