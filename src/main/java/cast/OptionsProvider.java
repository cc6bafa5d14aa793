package cast;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.List;

/**
 * Supplies the Cast SDK configuration for an app.
 */
public interface OptionsProvider {
    /**
     * Returns the options to use for the Cast SDK.
     * @param context an Android context
     */
    @RecentlyNonNull
    public ParamParser getCastOptions(@RecentlyNonNull Context context);

    /**
     * Returns the list of additional {@link SessionProvider} implementations, or null.
     */
    @RecentlyNullable
    public List<SessionProvider> getAdditionalSessionProviders(@RecentlyNonNull Context context);
}
