package app.player2;

import app.collections.Lambda;
import app.channel.Category;
import app.channel.Channel;
import oa.Unit;
import za.Function2;

/**
 * Closes the picker before forwarding the selection, so the callback runs with the dialog already
 * dismissed.
 */
public final class DismissAndApplyAction extends Lambda implements Function2<Channel, Category, Unit> {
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
