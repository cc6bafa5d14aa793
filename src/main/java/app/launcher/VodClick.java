/*
 * Click action for the VOD tile: it asks the navigator to show a new VodFragment with no initial
 * item set, under a decoded tag, passing false and FlagSetChecker.INSTANCE to showScreen.
 */
package app.launcher;

import android.app.Activity;

import app.actions.VodFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class VodClick extends Lambda implements Function2 {
    public static final VodClick INSTANCE = new VodClick();

    public VodClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-180592832919964L);
        StringDecoder.decode(-180635782592924L);

        String vodTag = StringDecoder.decode(-180674437298588L);
        VodFragment vodFragment = new VodFragment();
        navigator.showScreen(vodTag, vodFragment, false, FlagSetChecker.INSTANCE);

        return Unit.INSTANCE;
    }
}
