package app.settings;

import app.playback.AppContext;
import app.util.ObjectUtils;

public final class ResourceFormatter {

    /**
     * Result is the resource text followed directly by part1, with no separator.
     */
    public static String formatResource(int resId, String part1) {
        return ObjectUtils.concat(AppContext.get().getString(resId), part1);
    }
}
