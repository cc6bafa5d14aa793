/*
 * Shows a sheet with one item per entry of Settings.codecs for the captured category. Each item's
 * label comes from the second value of the entry's pair, read as a string resource. Clicking an
 * item runs ApplyVisibilityAction with the category, activity, both callbacks and that pair.
 * ChooserLaunchAction, built from the same four captured values, is the sheet's second argument.
 */
package app.actions;

import android.app.Activity;

import java.util.Map;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.playback.AppState;
import app.playback.ResourceText;
import app.player2.BottomSheet;
import app.settings.Settings;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class CodecChoiceAction extends Lambda implements Function0 {
    public final Activity capturedActivity;
    public final Category capturedCategory;
    public final Function0<Unit> capturedOnDone;
    public final Function1<Category, Unit> capturedOnPicked;

    /**
     * The unchecked cast is sound for calls: a function that accepts a supertype of Category
     * accepts any Category.
     */
    @SuppressWarnings("unchecked")
    public CodecChoiceAction(Activity activity, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onPicked) {
        super(0);
        this.capturedActivity = activity;
        this.capturedCategory = category;
        this.capturedOnDone = onDone;
        this.capturedOnPicked = (Function1<Category, Unit>) onPicked;
    }

    @Override
    public Object invoke() {
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.play_switch_codec, -184067461462428L);
        BottomSheet sheet = new BottomSheet(title, new ChooserLaunchAction(capturedCategory, capturedActivity, capturedOnDone, capturedOnPicked), false, 4);
        // Copied once before the loop; every item's action gets these same four values plus its
        // own codec pair.
        Category category = this.capturedCategory;
        Activity activity = this.capturedActivity;
        Function0<Unit> onDone = this.capturedOnDone;
        Function1<Category, Unit> onPicked = this.capturedOnPicked;

        // Items follow the map's iteration order; an empty map shows a sheet with only its title.
        for (Map.Entry<String, Pair<Integer, Integer>> entry : Settings.codecs.entrySet()) {
            Pair codec = entry.getValue();
            int labelRes = ((Number) codec.getSecond()).intValue();
            String label;
            // A resource id of 0 skips ResourceText and takes the label from StringDecoder
            // instead.
            if (labelRes == 0) {
                label = StringDecoder.decode(-184222080285084L);
            } else {
                AppState labelState = AppState.INSTANCE;
                label = ResourceText.get(labelRes, -184226375252380L);
            }

            BottomSheet.addItem(sheet, label, 0, null, 0, new ApplyVisibilityAction(category, activity, onDone, onPicked, codec), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
        }

        sheet.show(this.capturedActivity);
        return Unit.INSTANCE;
    }
}
