/*
 * Opens the category picker through AppUi.showCategoryPicker$default with the activity and two
 * false flags. It also passes a RenameEntryAction2 built from the channel and completion callback,
 * plus a ShowDialogAction carrying every captured value.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowSelectorAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel item;
    public final Function0<Unit> onDone;
    public final Function1<BottomSheet, Unit> onResult;
    public final Function1<Channel, Unit> onSelect;

    public ShowSelectorAction(Activity activity2, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.activity = activity2;
        this.item = channel;
        this.onDone = function0;
        this.onSelect = (Function1<Channel, Unit>) function1;
        this.onResult = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        // Both follow-up actions are created anew on each invoke; the trailing 6 is passed through
        // as given.
        AppUi.showCategoryPicker$default(AppUi.INSTANCE, this.activity, false, false, new RenameEntryAction2(this.item, this.onDone), new ShowDialogAction(this.item, this.activity, this.onDone, this.onSelect, this.onResult), 6);
        return Unit.INSTANCE;
    }

}
