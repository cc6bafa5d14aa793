/*
 * Comparator for Display.Mode objects, used by selectModes to rank candidate modes before taking
 * the first. preferredRate is the content's frame rate, and rate closeness is measured with
 * DisplayModeHelper.rateDistance.
 */
package app.player;

import android.view.Display;

import java.util.Comparator;

/**
 * Orders display modes by resolution, then by how close their refresh rate is to the
 * preferred one, preferring the higher rate on a tie.
 */
public final class ModeComparator implements Comparator {
    public final double preferredRate;

    @Override
    public final int compare(Object o, Object o1) {
        double preferredRate = this.preferredRate;
        Display.Mode first = (Display.Mode) o;
        Display.Mode second = (Display.Mode) o1;
        int result;
        if (first.getPhysicalWidth() < second.getPhysicalWidth()) {
            result = -1;
        } else if (first.getPhysicalWidth() > second.getPhysicalWidth()) {
            result = 1;
        } else if (first.getPhysicalHeight() < second.getPhysicalHeight()) {
            result = -1;
        } else if (first.getPhysicalHeight() > second.getPhysicalHeight()) {
            result = 1;
        } else if (first.getRefreshRate() != first.getRefreshRate() && first.getRefreshRate() == (float) preferredRate) {
            result = -1;
        } else if (second.getRefreshRate() != second.getRefreshRate() && second.getRefreshRate() == (float) preferredRate) {
            result = 1;
        } else {
            // For example, with a preferred rate of 25, a 50 Hz mode has distance 0 and comes
            // before a 60 Hz mode with distance 5.
            if (DisplayModeHelper.rateDistance(first.getRefreshRate(), preferredRate) < DisplayModeHelper.rateDistance(second.getRefreshRate(), preferredRate)) {
                result = -1;
            } else if (DisplayModeHelper.rateDistance(first.getRefreshRate(), preferredRate) > DisplayModeHelper.rateDistance(second.getRefreshRate(), preferredRate)) {
                result = 1;
            } else if (first.getRefreshRate() > second.getRefreshRate()) {
                result = -1;
            } else if (first.getRefreshRate() < second.getRefreshRate()) {
                result = 1;
            } else {
                result = 0;
            }
        }
        return result;
    }

    public ModeComparator(double preferredRate) {
        this.preferredRate = preferredRate;
    }
}
