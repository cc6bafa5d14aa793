/*
 * Exposes CrashReporter's lazily created main-looper handler under this class; both names refer to
 * the same Lazy object.
 */
package app.lazy;

import android.os.Handler;

import app.config.CrashReporter;

import kotlin.Lazy;

/**
 * The main-looper handler, which CrashReporter holds.
 */
public final class MainHandler {
    public static final Lazy<Handler> handler = CrashReporter.mainHandler;

    private MainHandler() {
    }
}
