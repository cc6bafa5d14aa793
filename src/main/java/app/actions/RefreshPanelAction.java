/*
 * Re-navigates the VOD fragment to its current item, leaving the remaining navigateTo arguments at
 * their defaults.
 */
package app.actions;

import app.media.parse.VodItem;

import java.util.Objects;

public final class RefreshPanelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VodFragment owner;

    public RefreshPanelAction(VodFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        VodFragment vodFragment = this.owner;
        VodItem vodItem = vodFragment.currentItem;
        // Throws NullPointerException when no item is current, before any navigation starts.
        Objects.requireNonNull(vodItem);
        VodFragment.navigateTo$default(vodFragment, vodItem, null, false, 6);
        return kotlin.Unit.INSTANCE;
    }
}
