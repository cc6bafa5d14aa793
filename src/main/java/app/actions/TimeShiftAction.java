/*
 * Shows a sheet of whole-hour offsets from -12 to 12 for the captured category. Each item runs
 * ChannelMoveAction2 with the category, activity, both callbacks and its hour value.
 * ShowEditAction, built from the same four values, is the sheet's second argument. The title is
 * the UTC-offset label with a fixed suffix.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.playback.AppState;
import app.playback.ResourceText;
import app.player2.BottomSheet;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import wl.ztv.R;

public final class TimeShiftAction extends Lambda implements Function0 {
    public final Activity capturedActivity;
    public final Category capturedCategory;
    public final Function0<Unit> capturedOnDone;
    public final Function1<Category, Unit> capturedOnPicked;

    @SuppressWarnings("unchecked")
    public TimeShiftAction(Activity activity, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onPicked) {
        super(0);
        this.capturedActivity = activity;
        this.capturedCategory = category;
        this.capturedOnDone = onDone;
        this.capturedOnPicked = (Function1<Category, Unit>) onPicked;
    }

    @Override
    public Object invoke() {
        AppState appState = AppState.INSTANCE;
        String title = Intrinsics.stringPlus(ResourceText.get(R.string.cfg_time_shift_from_utc, -184565677668764L), StringDecoder.decode(-184720296491420L));
        Category category = this.capturedCategory;
        Activity activity = this.capturedActivity;
        BottomSheet sheet = new BottomSheet(title, new ShowEditAction(category, activity, this.capturedOnDone, this.capturedOnPicked), false, 4);

        Activity itemActivity;
        Category itemCategory;
        Function0<Unit> onDone;
        Function1<Category, Unit> onPicked;
        // Both bounds are inclusive, giving 25 items in ascending order with -12 first.
        for (int hours = -12; hours <= 12; ++hours) {
            String label = String.valueOf(hours);
            // The same four fields are read on every pass, so all items share them and differ only
            // in hours.
            itemActivity = this.capturedActivity;
            itemCategory = this.capturedCategory;
            onDone = this.capturedOnDone;
            onPicked = this.capturedOnPicked;
            // The selected flag is always FALSE; the category's current offset is not read here.
            BottomSheet.addItem(sheet, label, 0, null, 0, new ChannelMoveAction2(itemCategory, itemActivity, onDone, onPicked, hours), null, false, false, null, null, null, null, Boolean.FALSE, false, null, null, null, null, 258030);
        }

        sheet.show(this.capturedActivity);
        return Unit.INSTANCE;
    }
}
