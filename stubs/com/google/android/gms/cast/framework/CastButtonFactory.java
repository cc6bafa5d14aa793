/*
 * STAND-IN for com.google.android.gms.cast.framework.CastButtonFactory (Google Cast framework: not
 * served here; the first commit names it c7.a_2 and cast.CastHelper).
 *
 * Ties a route button to the shared cast context: with no devices the button is disabled.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastContext castContext = CastContext.getSharedInstance(context);
        if (button != null) {
            button.setEnabled(castContext.getCastState() != 1);
        }
    }
}
