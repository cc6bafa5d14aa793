/*
 * Reads the package of the R class at run time and compares it with the application's package
 * name. On a mismatch the bit is ORed into HexIdHolder.counter, so bits set earlier stay set.
 */
package app.playback;

import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The start-up package name check: the app must run under the package its resources were built
 * for (the package of its R class). A renamed package is treated as the application-class check
 * treats a foreign application class: a flag bit is set and the native task is enabled.
 */
public final class PackageNameCheck extends Lambda implements Function0 {
    public final AppContext app;

    public PackageNameCheck(AppContext app) {
        super(0);
        this.app = app;
    }

    @Override
    public Object invoke() {
        String expected = wl.ztv.R.class.getPackage().getName();
        // equals is called on the R package name, so a null package name from the application
        // simply counts as a mismatch.
        if (!expected.equals(app.getPackageName())) {
            HexIdHolder.counter |= 0x2000;
            PlaybackManager.instance.setNativeEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
