/*
 * Runs as a no-argument Kotlin function over the application object: when the class two levels
 * above its runtime class is not android.app.Application, it sets bit 0x2000 in the shared
 * HexIdHolder counter and turns on native mode in PlaybackManager.
 */
package app.playback;

import android.app.Application;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationCheck extends Lambda implements Function0 {
    public final /* synthetic */ AppContext app;

    public ApplicationCheck(AppContext appContext) {
        super(0);
        this.app = appContext;
    }

    @Override
    public Object invoke() {
        // the application class is expected to extend android.app.Application two levels up
        if (!Intrinsics.areEqual(this.app.getClass().getSuperclass().getSuperclass(), Application.class)) {
            // OR keeps any bits already set in the counter, so repeated runs leave it the same.
            HexIdHolder.counter |= 0x2000;
            PlaybackManager.instance.setNativeEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
