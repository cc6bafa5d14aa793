/*
 * Shows a bottom sheet that asks the user to rate the app, with one rate item that runs
 * OpenStoreAction for the captured fragment and store name. The callback's argument is a function
 * that runs just before the sheet is built. Nothing happens when the fragment has no live
 * activity.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;

import app.player2.BottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import app.strings.StringDecoder;

import wl.ztv.R;

public final class SpreadRateDialogAction extends Lambda implements Function1 {
    public final MainFragment fragment;
    public final String storeName;

    public SpreadRateDialogAction(MainFragment mainFragment, String str) {
        super(1);
        this.fragment = mainFragment;
        this.storeName = str;
    }

    @Override
    public Object invoke(Object obj) {
        Function0 beforeShow = (Function0) obj;
        Activity currentActivity = this.fragment.currentActivity();
        // A finishing activity is treated like a missing one, so the sheet is never attached to an
        // activity being torn down.
        if (currentActivity == null || currentActivity.isFinishing()) {
            currentActivity = null;
        }
        if (currentActivity != null) {
            // beforeShow runs only when the sheet will actually be shown, never when the activity
            // is absent or finishing.
            beforeShow.invoke();
            AppContext app = AppContext.instance;
            BottomSheet sheet = new BottomSheet(AppContext.context().getString(R.string.spread_title), null, false, 6);
            MainFragment mainFragment = this.fragment;
            String str = this.storeName;
            String rateLabel = AppContext.context().getString(R.string.spread_btn_rate);
            OpenStoreAction openStore = new OpenStoreAction(mainFragment, str);
            // The mask 262126 is 2^18−1 with the bits for 1 and 16 cleared. Only the label and
            // openStore count as supplied, and every other parameter takes the item's default.
            BottomSheet.addItem$default(sheet, rateLabel, 0, null, 0, openStore, null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
            AppContext.context();
            StringDecoder.decode(-7398276708764L);
            sheet.show(currentActivity);
        }
        return Unit.INSTANCE;
    }
}
