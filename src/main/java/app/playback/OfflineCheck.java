/*
 * Stateless predicate shared through INSTANCE. It ignores the ServiceSetupState it receives and
 * returns true exactly when AppUi does not report TV mode.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.settings.ServiceSetupState;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class OfflineCheck extends Lambda implements Function1 {
    public static final OfflineCheck INSTANCE = new OfflineCheck();

    public OfflineCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState state = (ServiceSetupState) p0;

        StringDecoder.decode(-259079065287068L);
        return !AppUi.INSTANCE.isTvMode();
    }
}
