/*
 * Click action for the live tile: it ignores the activity, calls openLive() on the navigator and
 * returns Unit.
 */
package app.launcher;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class LiveClick extends Lambda implements Function2 {
    public static final LiveClick INSTANCE = new LiveClick();

    public LiveClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-178269255612828L);
        StringDecoder.decode(-178312205285788L);

        // A null navigator throws NullPointerException here.
        navigator.openLive();
        return Unit.INSTANCE;
    }
}
