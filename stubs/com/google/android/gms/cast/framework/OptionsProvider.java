/*
 * STAND-IN for com.google.android.gms.cast.framework.OptionsProvider (Google Cast framework: not
 * served here). The application's implementation is named in its manifest and created by
 * CastContext.getSharedInstance.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    /** Returns extra session providers, or null for none. */
    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
