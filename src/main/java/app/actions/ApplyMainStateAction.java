/*
 * A no-argument callback that re-opens the VodFragment's current item through navigateTo$default
 * and returns Unit. It reads currentItem when invoked, not when built, so it follows whatever item
 * the fragment holds at that moment.
 */
package app.actions;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyMainStateAction extends Lambda implements Function0 {
    public final VodFragment this$0;

    public ApplyMainStateAction(VodFragment vodFragment) {
        super(0);
        this.this$0 = vodFragment;
    }

    @Override // za.Function0
    public Object invoke() {
        VodFragment vodFragment = this.this$0;
        VodItem vodItem = vodFragment.currentItem;
        // Throws NullPointerException if the fragment has no current item when the callback runs.
        Objects.requireNonNull(vodItem);
        VodFragment.navigateTo$default(vodFragment, vodItem, null, false, 6);
        return Unit.INSTANCE;
    }
}
