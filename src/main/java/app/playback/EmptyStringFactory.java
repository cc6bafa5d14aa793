/*
 * A one-argument function that returns the empty string for any setup state, so the save entry's
 * summary line stays blank.
 */
package app.playback;


import app.settings.ServiceSetupState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The save entry has no summary: an empty text. */
public final class EmptyStringFactory extends Lambda implements Function1 {
    public static final EmptyStringFactory INSTANCE = new EmptyStringFactory();
    public static final EmptyStringFactory instance = INSTANCE;

    public EmptyStringFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        // A non-ServiceSetupState argument fails this cast with ClassCastException.
        ServiceSetupState it = (ServiceSetupState) state;
        return "";
    }
}
