/*
 * Click action for the TV guide tile: it closes the navigator's menu, logs an analytics event with
 * two decoded strings, then builds and shows a PickerDialog whose two callbacks show a category
 * picker and a channel menu for the current activity.
 */
package app.launcher;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.dialogs.PickerDialog;
import kotlin.jvm.functions.Function2;
import app.provider.AnalyticsLogger;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class TvGuideClick extends Lambda implements Function2 {
    public static final TvGuideClick INSTANCE = new TvGuideClick();

    public TvGuideClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-180317955013020L);
        StringDecoder.decode(-180335134882204L);

        // Mask 7 makes all three false arguments take their default values.
        MainFragment.closeMenu$default(navigator, false, false, false, 7);

        AnalyticsLogger.logMetadata(null, StringDecoder.decode(-180343724816796L), StringDecoder.decode(-180365199653276L));

        PickerDialog configAction = new PickerDialog(false, null, null, new ShowCategoryPicker(activity), new ChannelMenuAction(activity), 6);
        configAction.show(activity);

        return Unit.INSTANCE;
    }
}
