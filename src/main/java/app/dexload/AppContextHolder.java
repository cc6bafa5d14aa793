/*
 * The context is a plain static field: it stays null until it is assigned, and any reader before
 * that sees null.
 */
package app.dexload;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context, set once by AppContext.onCreate, for the stores that open files before
 * any screen exists (ResponseCache's blob store and key-value store).
 */
@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public static Context context;

    private AppContextHolder() {
    }
}
