/*
 * Singleton predicate over a ServiceSetupState that returns true when AppUi reports the app is not
 * in TV mode and false in TV mode; INSTANCE and instance refer to the same object.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.ServiceSetupState;
import app.settings2.AppUi;
import app.strings.StringDecoder;

public final class NotInstalledPredicate extends Lambda implements Function1 {
    public static final NotInstalledPredicate INSTANCE = new NotInstalledPredicate();
    public static final NotInstalledPredicate instance = INSTANCE;

    @Override
    public Object invoke(Object o) {
        ServiceSetupState state = (ServiceSetupState) o;
        StringDecoder.decode(-257915129149852L);
        return AppUi.INSTANCE.isTvMode() ^ true;
    }

    public NotInstalledPredicate() {
        super(1);
    }
}
