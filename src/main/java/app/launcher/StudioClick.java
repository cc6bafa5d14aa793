/*
 * Click action for the studio tile: with a premium license it starts StudioActivity from the
 * current activity; otherwise it shows the feature_requires_premium message through MessageHelper
 * and starts nothing.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.playback.AppContext;
import app.playback.MessageHelper;
import app.strings.StringDecoder;
import app.settings2.AppUi;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.StudioActivity;

public final class StudioClick extends Lambda implements Function2 {
    public static final StudioClick INSTANCE = new StudioClick();

    public StudioClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-179544860899740L);
        StringDecoder.decode(-179562040768924L);

        AppContext ctx = AppContext.instance;

        // The license is checked again on each click, although StudioVisible already requires
        // premium to show the tile.
        if (AppContext.getLicense().isPremium()) {
            Intent intent = new Intent(activity, StudioActivity.class);
            activity.startActivity(intent);
        } else {
            AppUi ui = AppUi.INSTANCE;
            MessageHelper.show(wl.ztv.R.string.feature_requires_premium, -179609285409180L, ui, activity, null);
        }
        return Unit.INSTANCE;
    }
}
