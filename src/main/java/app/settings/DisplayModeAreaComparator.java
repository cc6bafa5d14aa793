/*
 * Compares two display modes by physical pixel area, width times height, using compareValues. For
 * example, 1920×1080 gives 2,073,600 and 3840×2160 gives 8,294,400, while modes of equal area
 * compare as equal.
 */
package app.settings;

import android.view.Display;

import java.util.Comparator;

import app.lazy.CompareStrings;

public final class DisplayModeAreaComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Display.Mode mode = (Display.Mode) t;
        Integer num = mode.getPhysicalHeight() * mode.getPhysicalWidth();
        Display.Mode mode2 = (Display.Mode) t2;
        return CompareStrings.compareValues(num, mode2.getPhysicalHeight() * mode2.getPhysicalWidth());
    }
}
