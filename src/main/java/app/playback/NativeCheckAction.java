/*
 * No-argument function that compares the integer from NativeLib.l() with a fixed expected value
 * and switches PlaybackManager's native flag on when they differ. StartupInitializer schedules it
 * after a random delay.
 */
package app.playback;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.NativeLib;

import java.util.Objects;

public final class NativeCheckAction extends Lambda implements Function0 {
    public final AppContext app;

    @Override
    public Object invoke() {
        int nativeResult = NativeLib.INSTANCE.l();
        int expected = 7401632;
        // Throws NullPointerException before any flag change if the action was built without an
        // AppContext.
        Objects.requireNonNull(app);
        // any other value from the native library enables the native flag
        if (nativeResult != expected) {
            PlaybackManager.instance.setNativeEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public NativeCheckAction(AppContext appContext) {
        super(0);
        this.app = appContext;
    }
}
