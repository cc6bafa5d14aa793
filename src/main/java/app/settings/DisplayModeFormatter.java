/*
 * Formats a display mode as a one-line label of its size and refresh rate. A 1920×1080 mode at 60
 * Hz reads "1920×1080, 60.0 fps", because the refresh rate is a float.
 */
package app.settings;

import android.view.Display;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisplayModeFormatter extends Lambda implements Function1 {
    public static final DisplayModeFormatter INSTANCE = new DisplayModeFormatter();

    public DisplayModeFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Display.Mode mode = (Display.Mode) obj;
        return mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight() + ", " + mode.getRefreshRate() + " fps";
    }
}
