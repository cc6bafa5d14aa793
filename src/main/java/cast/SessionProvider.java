/*
 * Abstract base for session providers that keeps a category string and the application context,
 * and leaves support checks and session creation to subclasses.
 */
package cast;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.Objects;

/**
 * Base class for session providers, as returned by
 * {@link OptionsProvider#getAdditionalSessionProviders(Context)}.
 */
public abstract class SessionProvider {
    public final String category;
    public final Context appContext;
    /**
     * Field initializers run before the constructor body, so the proxy receives this while
     * category and appContext are still null.
     */
    public final SessionProviderProxy helper = new SessionProviderProxy(this);

    public SessionProvider(@RecentlyNonNull Context context, @RecentlyNonNull String category) {
        // A null context throws NullPointerException with the message "null reference".
        Objects.requireNonNull(context, "null reference");
        // Keeps the application context rather than the context that was passed in.
        this.appContext = context.getApplicationContext();
        com.google.android.gms.common.internal.f_2.e(category);
        this.category = category;
    }

    public abstract boolean isSessionSupported();

    /**
     * Creates a session, or returns null.
     */
    @RecentlyNullable
    public abstract SessionHandle createSession(@RecentlyNonNull String applicationId);
}
