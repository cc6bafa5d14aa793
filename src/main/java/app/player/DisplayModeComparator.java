/*
 * Orders Display.Mode values ascending by width × height × refresh rate, casting both arguments,
 * so T must be Display.Mode at runtime. Example: 1920×1080 at 60 scores 124,416,000 and sorts
 * before 3840×2160 at 30, which scores 248,832,000.
 */
package app.player;

import android.view.Display;

import java.util.Comparator;

/** Orders display modes by pixel count multiplied by refresh rate. */
public final class DisplayModeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        Display.Mode mode = (Display.Mode) first;
        int physicalHeight = mode.getPhysicalHeight();
        float area = mode.getPhysicalWidth() * physicalHeight;
        Float score = mode.getRefreshRate() * area;
        Display.Mode otherMode = (Display.Mode) second;
        int otherHeight = otherMode.getPhysicalHeight();
        float otherArea = otherMode.getPhysicalWidth() * otherHeight;
        return kotlin.comparisons.ComparisonsKt.compareValues(score, otherMode.getRefreshRate() * otherArea);
    }
}
