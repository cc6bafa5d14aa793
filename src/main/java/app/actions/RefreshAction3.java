/*
 * Navigates the VodFragment to its current item again, using default navigation options. If
 * currentItem is null, requireNonNull throws NullPointerException before any navigation starts.
 */
package app.actions;

import java.util.Objects;

import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction3 extends Lambda implements Function0 {
    public final VodFragment $owner;

    public RefreshAction3(VodFragment vodFragment) {
        super(0);
        this.$owner = vodFragment;
    }

    @Override
    public Object invoke() {
        VodFragment vodFragment = this.$owner;
        VodItem vodItem = vodFragment.currentItem;
        Objects.requireNonNull(vodItem);
        VodFragment.navigateTo$default(vodFragment, vodItem, null, false, 6);
        return Unit.INSTANCE;
    }
}
