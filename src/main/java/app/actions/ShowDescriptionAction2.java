/*
 * Callback that shows the captured VodItem in the fragment's description view. It reads
 * descriptionView when invoked, so it targets whichever view the fragment holds at that time.
 */
package app.actions;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import kotlin.jvm.functions.Function0;

public final class ShowDescriptionAction2 extends Lambda implements Function0 {
    public final VodItem $item;
    public final VodFragment this$0;

    public ShowDescriptionAction2(VodFragment vodFragment, VodItem vodItem) {
        super(0);
        this.this$0 = vodFragment;
        this.$item = vodItem;
    }

    @Override // za.Function0
    public Object invoke() {
        ShowDescriptionView showDescriptionView = this.this$0.descriptionView;
        // Throws NullPointerException if the fragment has no description view when the callback
        // runs.
        Objects.requireNonNull(showDescriptionView);
        ShowDescriptionView.showItem$default(showDescriptionView, this.$item, false, 2, null);
        return Unit.INSTANCE;
    }
}
