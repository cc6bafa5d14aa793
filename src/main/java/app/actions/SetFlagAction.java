/*
 * A one-argument function applied to a bottom sheet item that sets the item's toggle from the
 * category's hide metadata.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetFlagAction extends Lambda implements Function1 {
    public final Category channel;

    /* The item is checked unless the category is hidden. */
    public SetFlagAction(Category channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object object) {
        BottomSheet.Item item = (BottomSheet.Item) object;
        // Both a null hide and FALSE give a checked item; only TRUE leaves it unchecked.
        item.setToggle(
                !Intrinsics.areEqual(
                        PlaybackManager.syncService.getCategoryMeta(this.channel).hide,
                        Boolean.TRUE
                )
        );

        return Unit.INSTANCE;
    }
}
