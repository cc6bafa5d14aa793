/*
 * Returns a label for the setup state taken from StringDecoder. The state argument is cast but not
 * read, and the first decoded value is not used.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;

import app.settings.ServiceSetupState;

import app.strings.StringDecoder;

import kotlin.jvm.functions.Function1;

public final class LabelProvider extends Lambda implements Function1 {
    public static final LabelProvider INSTANCE = new LabelProvider();

    @Override
    public Object invoke(Object stateArg) {
        ServiceSetupState state = (ServiceSetupState) stateArg;
        StringDecoder.decode(-256897221900700L);
        return StringDecoder.decode(-256910106802588L);
    }

    public LabelProvider() {
        super(1);
    }
}
