/*
 * Shows a sheet of start values for the captured category, stepping by 50 from 1. Each item passes
 * its value, the category and the activity to SyncEntriesAction. StartValueBackAction, built from
 * the same category and activity, is the sheet's second argument.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.AppState;
import app.playback.ResourceText;
import app.player2.BottomSheet;
import wl.ztv.R;

public final class StartValuePicker extends Lambda implements Function0 {
    public final Category capturedCategory;
    public final Activity capturedActivity;

    public StartValuePicker(Category category, Activity activity) {
        super(0);
        this.capturedCategory = category;
        this.capturedActivity = activity;
    }

    @Override
    public Object invoke() {
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.select_value_to_start_from, -183861303032220L);
        Category category = this.capturedCategory;
        Activity activity = this.capturedActivity;
        StartValueBackAction onBack = new StartValueBackAction(category, activity);
        BottomSheet sheet = new BottomSheet(title, onBack, false, 4);
        Activity sheetActivity = this.capturedActivity;
        Category sheetCategory = this.capturedCategory;
        // values 1, 51, 101, ... up to 9999; last is the final element of that progression
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(1, 9999, 50);
        // With these constants the range is never empty, so the loop always runs.
        if (1 <= last) {
            int value = 1;
            while (true) {
                int next = value + 50;
                BottomSheet.addItem(sheet, String.valueOf(value), 0, null, 0, new SyncEntriesAction(value, sheetCategory, sheetActivity), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
                // Checking against last before stepping stops exactly on 9951, so 10001 is never
                // added.
                if (value == last) {
                    break;
                }
                value = next;
            }
        }

        sheet.show(sheetActivity);
        return Unit.INSTANCE;
    }
}
