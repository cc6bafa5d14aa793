/*
 * Gives the Google Cast framework its options by filling a CastOptions.Builder with a fixed string
 * and a true flag. It returns null for the additional session provider list.
 */
package studio.daldefen.ottnavigator;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        CastOptions.Builder builder = new CastOptions.Builder();
        builder.a = "CC1AD845";
        builder.c = true;
        return builder.a();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
