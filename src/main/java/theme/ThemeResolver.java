/*
 * Two stateless theme lookups that pass the context and the attribute id unchanged to
 * MaterialAttributes. resolveData suits attributes that the theme must define, while
 * resolveAttribute leaves the fallback to the caller.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Reads theme attributes under the names the program's helpers call, handed on to Material
 * Components' attribute lookup.
 */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /** The attribute's data; throws naming the caller when the theme doesn't set it. */
    public static int resolveData(Context context, int attr, String caller) {
        // The caller string is used only in the exception message, to name who asked.
        return MaterialAttributes.resolveOrThrow(context, attr, caller);
    }

    /** The attribute's value, or null when the theme doesn't set it. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        // Nothing is thrown here; callers must check the result for null before reading it.
        return MaterialAttributes.resolve(context, attr);
    }
}
