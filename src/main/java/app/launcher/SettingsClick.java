/*
 * Click action for the settings tile: it asks the navigator to open settings for the current
 * activity and returns Unit.
 */
package app.launcher;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class SettingsClick extends Lambda implements Function2 {
    public static final SettingsClick INSTANCE = new SettingsClick();

    public SettingsClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-179347292404124L);
        StringDecoder.decode(-179364472273308L);

        navigator.openSettings(activity);
        return Unit.INSTANCE;
    }
}
