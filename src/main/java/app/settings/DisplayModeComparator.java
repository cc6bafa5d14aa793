/*
 * Comparator for Display.Mode values, which ModeSummaryList uses to sort the device's supported
 * modes before listing them.
 */
package app.settings;

import android.view.Display;

import java.util.Comparator;

public final class DisplayModeComparator implements Comparator {
    public static final DisplayModeComparator INSTANCE = new DisplayModeComparator();

    // Orders modes from the largest width, height and refresh rate down
    @Override
    public final int compare(Object p1, Object p2) {
        Display.Mode first = (Display.Mode)p1;
        Display.Mode second = (Display.Mode)p2;
        // Width decides first, then height, then refresh rate. For example, 3840×2160 against
        // 1920×1080 returns -1, and 1920×1080 at 60 Hz against 50 Hz also returns -1. Only fully
        // equal modes give 0.
        return first.getPhysicalWidth() <= second.getPhysicalWidth() ? (first.getPhysicalWidth() < second.getPhysicalWidth() ? 1 : (first.getPhysicalHeight() <= second.getPhysicalHeight() ? (first.getPhysicalHeight() < second.getPhysicalHeight() ? 1 : (!(first.getRefreshRate() > second.getRefreshRate()) ? (first.getRefreshRate() < second.getRefreshRate() ? 1 : 0) : -1)) : -1)) : -1;
    }
}
