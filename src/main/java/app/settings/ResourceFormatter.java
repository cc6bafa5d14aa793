/*
 * Looks up an app string resource and appends a suffix; format only delegates to formatResource.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFormatter {

    public static String formatResource(int resId, String part1) {
        return Intrinsics.stringPlus(AppContext.get().getString(resId), part1);
    }

    public static String format(int resId, String part1) {
        return formatResource(resId, part1);
    }
}
