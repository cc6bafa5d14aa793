/*
 * Holds only the context it was constructed with; the field is final, so the context cannot be
 * replaced later.
 */
package handlers;

import android.content.Context;

/**
 * The application's handler object, made by AppContext.onCreate with the application and kept in
 * scheduler.HandlerRegistry; it holds the application context.
 */
public final class AppHandler {
    public final Context context;

    public AppHandler(Context context) {
        this.context = context;
    }
}
