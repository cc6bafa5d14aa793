/*
 * Null HTML parses as empty text, so the parser never receives null, and now() shifts the device
 * clock by the CrashReporter offset.
 */
package app.settings2;

import android.text.Html;
import android.text.Spanned;

import app.config.CrashReporter;

/** Platform calls that differ between Android versions, and the program's clock. */
public final class Platform {
    private Platform() {
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The current time as the program counts it: device time plus the server clock offset. */
    public static long now() {
        // With an offset of 1500 the result runs 1.5 seconds ahead of the device clock; a negative
        // offset moves it back.
        return System.currentTimeMillis() + CrashReporter.clockOffset;
    }
}
