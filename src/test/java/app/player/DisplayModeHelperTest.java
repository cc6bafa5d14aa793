package app.player;

import static org.junit.Assert.assertEquals;

import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Frame-rate matching orders the display modes of one size by how close their refresh rate is to
 * the content's, a multiple of the content rate counting as a match.
 */
public class DisplayModeHelperTest {

    @Test
    public void aRateFourTimesTheContentRateIsPreferredOverOneThatIsNoMultiple() {
        Display.Mode sixty = new Display.Mode(1, 1920, 1080, 60f);
        Display.Mode hundred = new Display.Mode(2, 1920, 1080, 100f);
        List<Display.Mode> modes = new ArrayList<>(Arrays.asList(sixty, hundred));
        modes.sort(new ModeComparator(25.0));
        assertEquals(100f, modes.get(0).getRefreshRate(), 0f);
        assertEquals(0f, DisplayModeHelper.rateDistance(100f, 25.0), 0f);
        assertEquals(0f, DisplayModeHelper.rateDistance(24f, 72f), 0f);
    }
}
