/*
 * Navigates the owning VodFragment back to its current item through navigateTo$default with fixed
 * remaining arguments. Objects.requireNonNull throws NullPointerException when no current item is
 * set.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class OwnerRefreshAction extends Lambda implements Function0 {
    public final VodFragment owner;

    public OwnerRefreshAction(VodFragment vodFragment) {
        super(0);
        this.owner = vodFragment;
    }

    @Override
    public Object invoke() {
        VodFragment vodFragment = owner;
        VodItem vodItem = vodFragment.currentItem;
        Objects.requireNonNull(vodItem);
        VodFragment.navigateTo$default(vodFragment, vodItem, null, false, 6);
        return Unit.INSTANCE;
    }

}
