/*
 * Reloads the fragment's current item by navigating to it again, with null as the second argument
 * and false as the third. Objects.requireNonNull makes the action throw NullPointerException when
 * no item is open, so it must run only while one is shown.
 */
package app.actions;

import java.util.Objects;

import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction2 extends Lambda
implements Function0 {
    public final VodFragment fragment;

    public RefreshAction2(VodFragment vodFragment) {
        super(0);
        this.fragment = vodFragment;
    }

    @Override
    public Object invoke() {
        VodFragment vodFragment = this.fragment;
        VodItem vodItem = vodFragment.currentItem;
        Objects.requireNonNull(vodItem);
        boolean bl2 = false;
        VodFragment.navigateTo$default(vodFragment, vodItem, null, bl2, 6);
        return Unit.INSTANCE;
    }
}
