/*
 * STAND-IN for com.google.android.gms.cast.framework.CastContext (Google Cast framework: not
 * served here; the first commit names it c7.b_2 and cast.CastContextHolder).
 *
 * A cast context with no device discovery: its state is always 1, NO_DEVICES_AVAILABLE, and it
 * never changes, so state listeners are kept but never called. Like the framework, the shared
 * instance is built from the OptionsProvider that the application's manifest names under
 * OPTIONS_PROVIDER_CLASS_NAME; without that entry getSharedInstance throws
 * IllegalStateException, which the program's callers catch.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CastContext {
    /** Manifest meta-data key naming the application's OptionsProvider class. */
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    /** The only state this stand-in ever reports: no cast devices available. */
    private static final int NO_DEVICES_AVAILABLE = 1;

    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final List<CastStateListener> stateListeners = new CopyOnWriteArrayList<>();

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    /** Returns the shared context, creating it from the manifest's OptionsProvider on first use. */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            OptionsProvider provider = loadOptionsProvider(appContext);
            CastOptions options = provider.getCastOptions(appContext);
            // Extra session providers are asked for, as the framework does; none is ever used,
            // since no device is discovered.
            provider.getAdditionalSessionProviders(appContext);
            sharedInstance = new CastContext(options);
        }
        return sharedInstance;
    }

    private static OptionsProvider loadOptionsProvider(Context context) {
        String className = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                className = metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to read the application's meta-data", e);
        }
        if (className == null) {
            throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER_CLASS_NAME_KEY);
        }
        try {
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to create the OptionsProvider " + className, e);
        }
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    /** Always 1 (no devices available): this stand-in discovers no cast device. */
    public int getCastState() {
        return NO_DEVICES_AVAILABLE;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }
}
