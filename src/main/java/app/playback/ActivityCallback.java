/*
 * Adapts SettingsMenu.showMenu to a Kotlin one-argument function: invoke casts its argument to an
 * Activity, opens the stored host's menu on that activity, and returns Unit.
 */
package app.playback;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityCallback extends Lambda implements Function1 {

    public final SettingsMenu host;

    public ActivityCallback(SettingsMenu host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        StringDecoder.decode(-255711810927004L);
        SettingsMenu.showMenu(host, activity);
        return Unit.INSTANCE;
    }
}
