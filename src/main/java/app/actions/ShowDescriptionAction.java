/*
 * Pushes a VOD item into the owning fragment's description view through updateItem, leaving its
 * other parameter at its default.
 */
package app.actions;

import java.util.Objects;

import app.media.parse.VodItem;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VodFragment owner;
    public final VodItem item;

    public ShowDescriptionAction(VodFragment owner, VodItem item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Object invoke() {
        ShowDescriptionView showDescriptionView = this.owner.descriptionView;
        // Fails fast with NullPointerException when the fragment has no description view yet,
        // before the item is applied.
        Objects.requireNonNull(showDescriptionView);
        ShowDescriptionView.updateItem$default(showDescriptionView, this.item, false, 2, null);
        return kotlin.Unit.INSTANCE;
    }
}
