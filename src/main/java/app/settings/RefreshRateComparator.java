/*
 * Orders Display.Mode values by a single float key, physical height times 100 plus refresh rate,
 * so height dominates. For example, 1080 at 50 Hz gives 108050, which is larger than 72060 for 720
 * at 60 Hz.
 */
package app.settings;

import android.view.Display;

import java.util.Comparator;

import app.lazy.CompareStrings;

public final class RefreshRateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        Display.Mode mode1 = (Display.Mode)first;
        Display.Mode mode2 = (Display.Mode)second;
        return CompareStrings.compare(
                Float.valueOf(mode1.getPhysicalHeight() * 100.0F + mode1.getRefreshRate()), Float.valueOf(mode2.getPhysicalHeight() * 100.0F + mode2.getRefreshRate()));
    }
}
