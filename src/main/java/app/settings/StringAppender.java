package app.settings;

import app.playback.AppContext;

public final class StringAppender {

    /** Appends a resource string to a StringBuilder and converts to String. */
    public static String appendResource(int resId, StringBuilder sb) {
        sb.append(AppContext.context().getString(resId));
        return sb.toString();
    }

    public static String append(int resId, StringBuilder sb) {
        return appendResource(resId, sb);
    }

    public static String appendResString(int resId, StringBuilder sb) {
        return appendResource(resId, sb);
    }
}
